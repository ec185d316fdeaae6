/*
 * Writes a URI pattern and its parameters, joined by a space, as one info line to a logger named
 * by a decoded string.
 */
package app.ui

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

object LogHelper {
    val logger = LogManager.getLogger( StringCipher.decode(
        byteArrayOf(),
        200
    ))

    fun log(uriPattern: String, params: String) {
        logger.info("$uriPattern $params")
    }
}
