package app.log3

import app.core.logging.LogManager
import shared.text.StringDecoder

@JvmField
val logger = LogManager.create(StringDecoder.decode(byteArrayOf(), 38))

fun logVerbose(tag: String, message: String) {
    logger.verbose("$tag $message")
}

fun logDebug(tag: String, message: String) {
    logger.debug("$tag $message")
}

fun logError(tag: String, message: String) {
    logger.error("$tag $message")
}
