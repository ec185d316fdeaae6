package app.camera.core.net.result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The cloud API's answer envelope: the payload stands under "Response". */
class ApiResult<T : Any> {
    @SerializedName("Response")
    @Expose
    lateinit var body: T
}
