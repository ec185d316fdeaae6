package app.image.loader

import app.guard.strings.runtime.codec.StringDecoder
import app.logging.LogHelper

object ImageDefaults : LogHelper() {
    @JvmField
    var logTag: String = StringDecoder.decode(byteArrayOf(), 31)

    override val tag: String
        get() = logTag

}
