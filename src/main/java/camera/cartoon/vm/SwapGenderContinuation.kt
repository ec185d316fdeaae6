/*
 * Sends a gender-swap request for the style faceId to the endpoint template and posts the parsed
 * payload to the view model's resultLiveData. The request goes through the client's cacheService
 * after initService. A body that fails JSON parsing becomes an ApiException carrying the body and
 * the parser message.
 */
package camera.cartoon.vm

import app.time.remote.ApiClientHolder
import app.net.adapter.ResultAdapter
import app.camera.core.net.api.model.ApiPayload
import app.camera.core.net.api.model.GenderParam
import app.camera.core.net.api.model.GenderRequest
import app.camera.core.net.result.ApiResult
import app.net.error.ApiException
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import com.google.gson.JsonSyntaxException
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

@Suppress("UNCHECKED_CAST")
suspend fun MagicResultViewModel.`reqSwapGender`(
    faceId: Long,
    template: String
) {
    // initService runs before cacheService is read; that property is dereferenced with !!, so a
    // null service throws NullPointerException.
    val apiClient = ApiClientHolder.getInstance().also { it.initService() }
    val apiRequest = GenderRequest().apply {
        val param = GenderParam().apply { value = faceId }
        endpoint = template
        method = StringCodec.decode(byteArrayOf(), 31)
        params = arrayOf(param)
    }
    val memService = apiClient.cacheService!!
    // Declared outside the try so the catch can put the received body into the error message.
    var body = ""
    val apiResult: ApiResult<ApiPayload>
    try {
        val type = ResultAdapter(memService).type
        body = memService.execute(apiRequest, oOooO00O.o0o00o(byteArrayOf(), 113))
        apiResult = memService.gson.fromJson(body, type) as ApiResult<ApiPayload>
    } catch (error: JsonSyntaxException) {
        // Response body could not be parsed: report it together with the parser message
        val builder = StringBuilder()
        MessageFormatter.appendEncrypt0String(byteArrayOf(), 156, builder, body)
        throw ApiException(
            builder.append(StringCodec.decode(byteArrayOf(), 11))
                .append(error.message)
                .toString()
        )
    }
    val payload = apiResult.body
    // postValue lets this run off the main thread; observers get the value later on the main
    // thread.
    this.resultLiveData.postValue(payload.payload())
}
