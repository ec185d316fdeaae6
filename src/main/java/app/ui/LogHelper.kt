package app.ui

import app.base.core.lib.log.facade.LogManager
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
