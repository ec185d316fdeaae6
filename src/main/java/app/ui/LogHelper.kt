package app.ui

import app.base.core.lib.log.facade.LogManager
import app.common.crypto.strings.core.StringCipher

object LogHelper {
    val logger = LogManager.getLogger( StringCipher.decode(
        byteArrayOf(),
        200
    ))

    fun log(uriPattern: String, params: String) {
        logger.info("$uriPattern $params")
    }
}
