package app.log2

import app.framework.core.common.logging.manager.LogManager
import support.crypto.strings.decoder.StringDecoder

object Logger {
    private val logger =
        LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 54))

    fun log(tag: String, name: String) {
        logger.log("$tag $name")
    }
}
