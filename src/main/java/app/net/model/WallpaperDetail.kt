/*
 * Gson model of one wallpaper detail entry. Only type is non-nullable. Use and like counts arrive
 * as strings, so callers must parse them before doing arithmetic.
 */
package app.net.model

import com.google.gson.annotations.SerializedName

data class WallpaperDetail(
    @SerializedName("imgSort") val imgSort: String?,
    @SerializedName("typeSort") val typeSort: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String,
    @SerializedName("url") val url: String?,
    @SerializedName("preUrl") val preUrl: String?,
    @SerializedName("fileType") val fileType: String?,
    @SerializedName("imgUseCount") val imgUseCount: String?,
    @SerializedName("imgLikeCount") val imgLikeCount: String?
)
