/*
 * Shared logger whose tag comes from a decoded byte array and can be reassigned at runtime.
 */
package app.image.loader

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.logging.LogHelper

object ImageDefaults : LogHelper() {
    @JvmField
    var logTag: String = StringDecoder.decode(byteArrayOf(), 31)

    override fun getTag(): String = logTag

}
