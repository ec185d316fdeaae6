package app.share.model

import android.os.Parcelable
import app.core.text.codec.impl.StringCodec
import kotlinx.parcelize.Parcelize
import lib.core.text.codec.StringDecoder

@Parcelize
data class StringPair(val first: String, val second: String) : Parcelable {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 194) + first +
            StringCodec.decode(byteArrayOf(), 219) + second + ")"
    }
}
