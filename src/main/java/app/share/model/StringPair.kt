/*
 * A Parcelable pair of strings whose parcel code @Parcelize generates; the toString override
 * replaces the data class default with decoded labels around both values.
 */
package app.share.model

import android.os.Parcelable
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import kotlinx.parcelize.Parcelize
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

@Parcelize
data class StringPair(val first: String, val second: String) : Parcelable {
    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 194) + first +
            StringCodec.decode(byteArrayOf(), 219) + second + ")"
    }
}
