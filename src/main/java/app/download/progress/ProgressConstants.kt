package app.download.progress

import app.common.text.decode.StringDecoder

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
