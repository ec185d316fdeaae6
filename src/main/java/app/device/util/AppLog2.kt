package app.device.util

import app.core.logging.LogManager
import app.core.text.TextDecoder

/**
 * 带标签输出日志
 */
object AppLog2 {

    private val logger: LogManager.Logger
    init {
        val tag = TextDecoder.decode(byteArrayOf(), 48)
        logger = LogManager.getLogger(tag)
    }

    fun logInfo(tag: String, s: String) {
        logger.info("$tag $s")
    }

    fun logWarning(tag: String, s: String) {
        logger.warn("$tag $s")
    }

}
