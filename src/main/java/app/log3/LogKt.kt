/*
 * Creates one shared logger when the file loads; each helper joins tag and message with a space,
 * so logDebug("Net", "up") writes "Net up".
 */
package app.log3

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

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
