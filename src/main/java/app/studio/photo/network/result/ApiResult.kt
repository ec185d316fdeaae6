package app.studio.photo.network.result

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** The cloud API's answer envelope as the cartoon filter reads it: the payload under "Response". */
class ApiResult<T : Any> {
    @SerializedName("Response")
    @Expose
    lateinit var data: T
}
