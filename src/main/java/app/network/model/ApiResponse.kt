package app.network.model

import com.google.gson.annotations.SerializedName

/** The config server's reply: a status code, a message and the data. */
class ApiResponse<T>(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: T? = null
) {
    /** The server answered with the success code. */
    fun isStatusOk(): Boolean = code == CODE_OK

    /** The server answered with the success code and sent data. */
    fun isSuccess(): Boolean = isStatusOk() && data != null

    /** True when the response did not succeed (see [isSuccess]). */
    val isError: Boolean
        get() = !isSuccess()

    override fun toString(): String = "ApiResponse(code=$code, message=$message, data=$data)"

    companion object {
        const val CODE_OK = 0
    }
}
