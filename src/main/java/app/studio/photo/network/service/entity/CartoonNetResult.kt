package app.studio.photo.network.service.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The cartoon filter's answer: the result image. */
class CartoonNetResult {
    @SerializedName("ResultImage")
    @Expose
    var image: String? = null
}
