/*
 * Holds ad code-slot identifiers that Gson fills by each field's @SerializedName key; a key
 * missing from the JSON leaves that field at its empty-string default.
 */
package app.ads.config

import com.google.gson.annotations.SerializedName

class AdCodeIds {
    @SerializedName("interstitialCodeId")
    private val interstitialCodeId: String = ""

    @SerializedName("preAdCodeId")
    private val preAdCodeId: String = ""

    @SerializedName("excitingAdCodeId")
    private val excitingAdCodeId: String = ""

    @SerializedName("bannerCodeId")
    private val bannerCodeId: String = ""

    /**
     * 广告的代码位ID
     * */
    @SerializedName("minAdCodeId")
    private val minAdCodeId: String = ""

    /**
     * 广告的ID
     * */
    @SerializedName("sdkAppid")
    private val sdkAppid: String = ""
}
