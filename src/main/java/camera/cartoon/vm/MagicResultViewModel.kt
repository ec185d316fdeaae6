package camera.cartoon.vm

import app.ui.base.BaseViewModel
import app.time.remote.ApiClientHolder
import app.net.adapter.ErrorAdapter
import app.camera.core.net.api.model.AgeParam
import app.camera.core.net.api.model.AgeRequest
import app.camera.core.net.api.model.ApiResultBody
import app.camera.core.net.result.ApiResult
import app.net.error.ApiException
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import com.google.gson.JsonSyntaxException
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.lifecycle.MutableLiveData as oOOOO00
import kotlinx.coroutines.Dispatchers as o0OO0O00
import kotlinx.coroutines.withContext

class MagicResultViewModel : BaseViewModel() {

    val resultLiveData = oOOOO00<String>()

    @Suppress("UNCHECKED_CAST")
    fun changeAgePic(childId: Long, template: String) {
        val errorHandler = o0OO0O00.IO
        launch(errorHandler) {
            val apiClient = ApiClientHolder.getInstance().also { it.initService() }
            val apiRequest = AgeRequest().apply {
                val param = AgeParam().apply { value = childId }
                endpoint = template
                method = oOooO00O.o0o00o(byteArrayOf(), 81)
                params = arrayOf(param)
            }
            val memService = apiClient.cacheService!!
            var body = ""
            val apiResult: ApiResult<ApiResultBody>
            try {
                val type = ErrorAdapter(memService).type
                body = memService.execute(
                    apiRequest,
                    StringCodec.decode(byteArrayOf(), 226)
                )
                apiResult = memService.gson.fromJson(
                    body,
                    type
                ) as ApiResult<ApiResultBody>
            } catch (error: JsonSyntaxException) {
                // Response body could not be parsed: report it together with the parser message
                val builder = StringBuilder()
                MessageFormatter.appendEncrypt1String(byteArrayOf(), 182, builder, body)
                throw ApiException(
                    builder.append(oOooO00O.o0o00o(byteArrayOf(), 178))
                        .append(error.message)
                        .toString()
                )
            }
            val payload = apiResult.body
            resultLiveData.postValue(payload.payload())
        }
    }

    /** [resultLiveData] under the name the magic result page observes the effect's image by. */
    val resultImage: oOOOO00<String>
        get() = resultLiveData

    /** The cartoon effect of [ReqCartoonPicJob] on the photo at [path]; its image becomes this page's result. */
    suspend fun convertPicture(path: String) {
        val cartoon = FenriZaResultViewModel()
        withContext(o0OO0O00.Main) { cartoon.resultLiveData.observeForever { resultLiveData.value = it } }
        ReqCartoonPicJob(cartoon, path).run()
    }

    /** The gender effect ([reqSwapGender]) with the style [faceId] on the photo at [template], under the name the result page calls it by. */
    suspend fun convertPicture(faceId: Long, template: String) = reqSwapGender(faceId, template)
}
