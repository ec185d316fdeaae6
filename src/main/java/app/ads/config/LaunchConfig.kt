package app.ads.config

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as EncodedText
import com.google.gson.annotations.SerializedName

class LaunchConfig {
    @SerializedName("lotteUrl")
    val lotteUrl: String = ""
    @SerializedName("deepLinkUrl")
    val s1Ad: String = ""
    @SerializedName("openDelay")
    val openDelay: String = EncodedText.decode(byteArrayOf(), 113)

    /** [s1Ad] under the name the animation page's handler reads it by. */
    val deepLinkUrl: String get() = s1Ad
}
