package app.ads.config

import app.text.EncodedText
import com.google.gson.annotations.SerializedName

class LaunchConfig {
    @SerializedName("lotteUrl")
    val lotteUrl: String = ""
    @SerializedName("deepLinkUrl")
    val s1Ad: String = ""
    @SerializedName("openDelay")
    val openDelay: String = EncodedText.decode(byteArrayOf(), 113)
}
