/*
 * Holds the photo for a portrait segmentation call; Gson writes it as Image, and toMap flattens it
 * into the request's parameter map.
 */
package app.api.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tencentcloudapi.common.AbstractModel

/** The portrait segmentation's request: the photo. */
class SegmentPortraitApiRequest : AbstractModel() {
    @SerializedName("Image")
    @Expose
    private var image: String? = null

    fun setImage(image: String?) {
        this.image = image
    }

    override fun toMap(map: HashMap<String, String>, prefix: String) {
        // The prefix goes in front of the key so it can nest under an enclosing parameter name.
        setParamSimple(map, prefix + "Image", image)
    }
}
