/*
 * Holds the two request fields, which Gson names in JSON and toMap flattens into key-value
 * parameters.
 */
package app.studio.photo.network.service.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tencentcloudapi.common.AbstractModel

/** The cartoon filter's request: the photo and the filter's style. */
class CartoonRequest : AbstractModel() {
    @SerializedName("ImagePath")
    @Expose
    var imagePath: String? = null

    @SerializedName("Style")
    @Expose
    var style: String? = null

    /**
     * With the prefix "A.", the keys become "A.ImagePath" and "A.Style".
     */
    override fun toMap(map: HashMap<String, String>, prefix: String) {
        setParamSimple(map, prefix + "ImagePath", imagePath)
        setParamSimple(map, prefix + "Style", style)
    }
}
