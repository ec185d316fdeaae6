package app.api.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The portrait segmentation's answer: the portrait cut out of the photo. */
class SegmentPortraitApiResponse {
    @SerializedName("ResultImage")
    @Expose
    var resultImage: String? = null
}
