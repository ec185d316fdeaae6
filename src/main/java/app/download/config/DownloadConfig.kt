package app.download.config

import app.logging.LogHelper
import app.text.TextDecoder

object DownloadConfig: LogHelper() {
    @JvmField
    var labelText: String = TextDecoder.decode(byteArrayOf(), 77)

    override val label: String
            get() = labelText
}
