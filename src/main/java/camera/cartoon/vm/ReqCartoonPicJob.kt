/*
 * Requests a cartoon-styled version of the picture at picPath and posts the returned image to the
 * result view model's resultLiveData. run is a suspend function: it sets up the service tool,
 * builds a CartoonRequest, sends it through the cache service, parses the JSON reply with Gson and
 * posts result.image with postValue. Because it uses postValue, run can be called from a
 * background thread.
 */
package camera.cartoon.vm

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ByteKeyedStringBuilder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.studio.photo.network.InitServiceToolBase
import app.studio.photo.network.result.ApiResult
import app.net.error.ApiException
import app.net.adapter.ListAdapter
import app.studio.photo.network.service.entity.CartoonNetResult
import app.studio.photo.network.service.entity.CartoonRequest
import com.google.gson.JsonSyntaxException
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * 动漫滤镜请求任务：请求卡通化图片并把结果透出到 ViewModel
 */
class ReqCartoonPicJob(
    private val viewModel: FenriZaResultViewModel,
    private val picPath: String
) {

    suspend fun run(){
        // 创建请求数据
        val serviceToolBase = InitServiceToolBase.initService()
        serviceToolBase.checkInit()
        val requestMessage = CartoonRequest()
        requestMessage.imagePath = picPath
        requestMessage.style = StringDecoder.decode(byteArrayOf(), 134)

        // 发起网络请求并反序列化结果
        val base = serviceToolBase.cacheService
        // Declared outside the try so the catch block can put the raw reply text into the error
        // message.
        var rawJson = ""
        val typeResultString: ApiResult<CartoonNetResult> = try {
            val type = ListAdapter(base).type
            rawJson = base.request(requestMessage, StringDecoder.decode(byteArrayOf(), 216))
            base.gson.fromJson<ApiResult<CartoonNetResult>>(rawJson, type)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            ByteKeyedStringBuilder.appendDecoded(byteArrayOf(), 83, builder, rawJson)
            throw ApiException(builder.append(oOooO00O.o0o00o(byteArrayOf(), 88)).append(e.message).toString())
        }
        val result = typeResultString.data
        viewModel.resultLiveData.postValue(result.image)
    }
}
