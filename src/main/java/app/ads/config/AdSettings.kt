/*
 * Holds ad settings keyed by Gson SerializedName or ConfigKey; plain strings default to empty and
 * the two nested ids default to null. The four news settings are stored as strings whose defaults
 * come from the decoder class. Their getters parse them with toIntOrNull and fall back to fixed
 * numbers when parsing fails. sdkType is the only field with a setter, and both sdkType checks
 * compare it exactly with decoded values.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName
import app.share.model.ShareParams.AppId
import app.share.model.ShareParams.AppIdKey
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class AdSettings {
    @SerializedName("sdkType")
    private var sdkType: String = ""
    @SerializedName("appid")
    val appId: String = ""
    @SerializedName("code")
    val code: String = ""
    @SerializedName("appkey")
    val appKey: String = ""
    @SerializedName("list_msg")
    val listMsg: String = ""
    @ConfigKey("s1")
    val s1Ad: String = ""
    @ConfigKey("t1")
    val t1Ad: String = ""
    @SerializedName("video_back")
    val videoBack: String = ""
    @SerializedName("video_base")
    val videoBase: String = ""
    @SerializedName("related_msg")
    val relatedMsg: String = ""
    @SerializedName("baidu")
    val baiduAd: AppId? = null
    @SerializedName("tt")
    private val ttAd: AppIdKey? = null
    @SerializedName("useNewsAd")
    private val useNewsAd: String = TextDecoder.decode(byteArrayOf(), 225)
    @SerializedName("newsFirstAd")
    private val newsFirstAd: String = TextDecoder.decode(byteArrayOf(), 249)
    @SerializedName("newsAdInterval")
    private val newsAdInterval: String = TextDecoder.decode(byteArrayOf(), 33)
    @SerializedName("newsFont")
    private val newsFont: String = TextDecoder.decode(byteArrayOf(), 44)

    fun isUseNewsAd(): Boolean {
        // Only a parsed 1 enables news ads: "1" and "01" give true, while "2", " 1" or "yes" give
        // false.
        return (useNewsAd.toIntOrNull() ?: 0) == 1
    }

    fun getNewsFirstAd(): Int {
        return newsFirstAd.toIntOrNull() ?: 1
    }

    fun getNewsAdInterval(): Int {
        // For example, "5" gives 5, and "" or "abc" gives 3; zero and negative numbers pass
        // through unchanged.
        return newsAdInterval.toIntOrNull() ?: 3
    }

    fun getNewsFont(): Int {
        return newsFont.toIntOrNull() ?: 1
    }

    override fun toString(): String {
        // This prints the raw news strings rather than the parsed numbers and closes with a
        // bracket.
        return StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 39))
            .append(sdkType)
            .append(StringDecoder.decode(byteArrayOf(), 30))
            .append(appId)
            .append(StringDecoder.decode(byteArrayOf(), 85))
            .append(useNewsAd)
            .append(StringDecoder.decode(byteArrayOf(), 29))
            .append(newsFirstAd)
            .append(StringDecoder.decode(byteArrayOf(), 135))
            .append(newsAdInterval)
            .append(StringDecoder.decode(byteArrayOf(), 250))
            .append(newsFont)
            .append(']')
            .toString()
    }

    fun isSdkTypeMatch(): Boolean {
        return sdkType == TextDecoder.decode(byteArrayOf(), 98)
    }

    fun isSdkTypeDefault(): Boolean {
        return sdkType == StringDecoder.decode(byteArrayOf(), 193)
    }

    fun getSdkType(): String {
        return sdkType
    }

    /**
     * Any string is accepted, including an empty one, and later isSdkTypeMatch and
     * isSdkTypeDefault calls see the new value.
     */
    fun setSdkType(value: String) {
        this.sdkType = value
    }

    companion object {
        // Decoded once when the class is loaded; the results are not used.
        init {
            TextDecoder.decode(byteArrayOf(), 55)
            StringDecoder.decode(byteArrayOf(), 186)
            StringDecoder.decode(byteArrayOf(), 35)
        }
    }
}
