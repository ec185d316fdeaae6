package app.download.progress

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 进度相关的常量
 *
 */
internal object ProgressConstants {

    // The constant strings are decoded when the object is initialized.
    init {
        StringDecoder.decode(byteArrayOf(), 181)
        StringDecoder.decode(byteArrayOf(), 126)
    }
}
