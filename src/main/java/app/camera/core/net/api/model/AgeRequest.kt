package app.camera.core.net.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.tencentcloudapi.common.AbstractModel

/** A photo effect's request: the effect's template and the photo's id as its one parameter. */
class AgeRequest : AbstractModel() {
    @SerializedName("Endpoint")
    @Expose
    var endpoint: String? = null

    @SerializedName("Method")
    @Expose
    var method: String? = null

    @SerializedName("Params")
    @Expose
    var params: Array<AgeParam> = emptyArray()

    override fun toMap(map: HashMap<String, String>, prefix: String) {
        setParamSimple(map, prefix + "Endpoint", endpoint)
        setParamSimple(map, prefix + "Method", method)
        setParamArrayObj(map, prefix + "Params.", params)
    }
}

class AgeParam : AbstractModel() {
    @SerializedName("Value")
    @Expose
    var value: Long = 0

    override fun toMap(map: HashMap<String, String>, prefix: String) {
        setParamSimple(map, prefix + "Value", value)
    }
}

/** The gender swap's request and parameter, of the same shape. */
typealias GenderRequest = AgeRequest
typealias GenderParam = AgeParam
