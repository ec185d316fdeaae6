/*
 * Gson maps a JSON envelope onto this class. Only data is readable from outside, and the other
 * three fields stay private.
 */
package app.time.remote

import com.google.gson.annotations.SerializedName

internal data class ApiResponse private constructor(
    @SerializedName("api") private val apiName: String?,
    @SerializedName("v")  private val version:String?,
    @SerializedName("ret") private val messages: List<String>?,
    @SerializedName("data") val data: AuthToken?
)
