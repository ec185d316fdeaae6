package app.camera.core.net.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The payload of a photo effect's answer: the result image. */
class ApiResultBody {
    @SerializedName("ResultImage")
    @Expose
    private var resultImage: String? = null

    fun payload(): String? = resultImage
}

/** The gender swap's payload, of the same shape. */
typealias ApiPayload = ApiResultBody
