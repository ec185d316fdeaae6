/*
 * Implements Tracker by writing each event or error message as one line to a logger that is
 * fetched by name from LogManager.
 */
package app.device.info

import app.binding.web.Tracker
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

/**
 * 自定义事件跟踪
 */
class DeviceReporter : Tracker {

    /**
     * 获取日志记录器
     */
    val paramsHolder: LogManager.Logger
        get() = LogManager.getLogger(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 138))

    /**
     * 记录事件及其参数
     */
    override fun trackEvent(s: String, map: Map<String, String>) {
        val logger = paramsHolder
        val builder = StringBuilder()
        // The helper receives the builder and the event name before the prefix and the map are
        // appended, and the line then ends with ']'.
        O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.O00000O(byteArrayOf(), 208, builder, s)
        logger.log(
            builder.append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 192))
                .append(map).append(']').toString()
        )
    }

    /**
     * 记录消息
     */
    override fun logError(s: String?) {
        // A null s is written as the text "null" by the string template.
        paramsHolder.log(
            "${O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(
                byteArrayOf(),
                1
            )}$s"
        )
    }
}
