/*
 * Wraps one logger, created once when the object initializes under a decoded tag, and writes info
 * or warning messages prefixed with the caller's tag.
 */
package app.device.util

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

/**
 * 带标签输出日志
 */
object AppLog2 {

    private val logger: LogManager.Logger
    init {
        val tag = TextDecoder.decode(byteArrayOf(), 48)
        logger = LogManager.getLogger(tag)
    }

    /**
     * The caller's tag and text are joined by one space, so tag "Net" and s "up" log "Net up".
     */
    fun logInfo(tag: String, s: String) {
        logger.info("$tag $s")
    }

    fun logWarning(tag: String, s: String) {
        logger.warn("$tag $s")
    }

    /** The logger itself, for callers that reach it as `AppLog2.instance`. */
    val instance: AppLog2 get() = this
}
