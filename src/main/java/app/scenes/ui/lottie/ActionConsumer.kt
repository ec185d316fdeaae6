/*
 * Receives the UiState produced by an action, logs it with the tag, and then acts on the state's
 * ordinal. Ordinals 3, 4 and 6 report the event of the current scene in the session belonging to
 * source, so that session needs a current scene before such a state arrives. Only ordinals 6 and 7
 * call result with true.
 */
package app.scenes.ui.lottie

import com.analytics.core.channel.ReportChannel
import app.media.model.ResultCallback
import app.http.request.model.UiState
import app.storage2.EventReporter
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as AppLog
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

/**
 * 结果接收器
 *
 * 记录Action执行结果, 并按状态上报事件或回调
 */
class ActionConsumer<T>(
    val source: ScenesViewModel,
    val tag: String,
    val result: ResultCallback<Boolean>
) : ResultCallback<UiState> {

    /**
     * A null state is only logged. Any ordinal other than 3, 4, 6 or 7 falls through the when
     * without reporting or calling back.
     */
    override fun accept(state: UiState?) {

        val logTag = StringDecoder.decode(byteArrayOf(), 124)
        val builder = StringBuilder()
        // 内联字符串: 每个字节与前一个字节异或
        val bytes = byteArrayOf()
        for (index in 5 downTo 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
        }
        bytes[0] = (226 xor bytes[0].toInt()).toByte()
        AppLog.logInfo(
            logTag,
            builder.append(String(bytes, Charsets.UTF_8))
                .append(StringDecoder.decode(byteArrayOf(), 208)).append(tag)
                .append(TextDecoder.decode(byteArrayOf(), 6))
                .append(state).toString()
        )

        if (state != null) {
            // The branches match on ordinal rather than on named constants, so reordering
            // UiState's entries changes which branch runs.
            when (state.ordinal) {
                3 -> {
                    // 上报单个事件
                    val event = ScenesViewModel.sessionOf(source).currentScene().event
                    EventReporter.reportSingle(event)
                }
                4 -> {
                    // 上报事件
                    val event = ScenesViewModel.sessionOf(source).currentScene().event
                    EventReporter.reportEvent(event)
                }
                6 -> {
                    // 带参数上报, 然后回调
                    val event = ScenesViewModel.sessionOf(source).currentScene().event
                    val params = MessageFormatter.createMap(byteArrayOf(), 69, event)
                    params.put(TextDecoder.decode(byteArrayOf(), 176), event)
                    val channel = ReportChannel.DEFAULT
                    MessageFormatter.report(byteArrayOf(), 4, channel, params)
                    // The callback runs after the report call returns, so an exception thrown
                    // while building or sending the report skips it.
                    result.accept(true)
                }
                7 -> {
                    result.accept(true)
                }
            }
        }
    }
}
