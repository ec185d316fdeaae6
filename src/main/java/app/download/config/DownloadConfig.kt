package app.download.config

import app.logging.LogHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

object DownloadConfig: LogHelper() {
    @JvmField
    var labelText: String = TextDecoder.decode(byteArrayOf(), 77)

    override fun getTag(): String = labelText

    /** This logger, for the callers that hand it on as `DownloadConfig.instance`. */
    val instance: DownloadConfig
        get() = this
}
