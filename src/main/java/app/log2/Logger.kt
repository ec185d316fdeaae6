/*
 * Forwards tagged messages to one shared logger, joining the tag and name with a single space.
 */
package app.log2

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

object Logger {
    private val logger =
        LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 54))

    fun log(tag: String, name: String) {
        logger.log("$tag $name")
    }
}
