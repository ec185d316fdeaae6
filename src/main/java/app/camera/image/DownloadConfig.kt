package app.camera.image

import decoder.text.StringCipher
import logging.LogManager

object DownloadConfig {
    @JvmField
    val imageApp = StringCipher.decrypt(byteArrayOf(), 244)

    @JvmStatic
    fun create(): LogManager.Logger {
        val logger = LogManager.getLogger(imageApp)
        return logger
    }
}
