/*
 * Sends a portrait-segmentation request for the given image path and parses the JSON reply into
 * ApiResult<SegmentPortraitApiResponse>. It then posts the response's resultImage on eventBus. The
 * client is initialised before its service is read. A JSON syntax error is rethrown as
 * ApiException carrying the raw response text. Other exceptions from the request propagate
 * unchanged, and nothing is posted.
 */
package app.changebg.vm.coroutine

import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import app.studio.photo.network.InitServiceToolBase as ApiClientHolder
import app.studio.photo.network.result.ApiResult
import app.net.error.ApiException
import app.api.service.model.SegmentPortraitApiRequest
import app.api.service.model.SegmentPortraitApiResponse
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as TextAppender
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * 图片人像分割：请求接口，解析结果并发布结果图
 */
suspend fun ChangeBgEditViewModel.segmentPortraitCoroutine(picPath: String) {
    val apiClient = ApiClientHolder.initService()
    apiClient.ensureInitialized()
    val segmentPortraitApiRequest = SegmentPortraitApiRequest()
    segmentPortraitApiRequest.setImage(picPath)
    val service = apiClient.service
    // Declared outside the try so the catch block can quote the raw response in its error message.
    var json = ""
    val result: ApiResult<SegmentPortraitApiResponse>
    try {
        // The anonymous TypeToken subclass keeps the generic arguments, so Gson builds the nested
        // response type instead of plain maps.
        val type: Type = object : TypeToken<ApiResult<SegmentPortraitApiResponse>>() {}.type
        json = service.request(segmentPortraitApiRequest, StringDecoder.decode(byteArrayOf(), 221))
        result = service.gson.fromJson(json, type)
    } catch (e: JsonSyntaxException) {
        // 解析失败时带上原始响应抛出
        val builder = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 235, builder, json)
        val message = builder.append(StringDecoder.decode(byteArrayOf(), 69)).append(e.message).toString()
        throw ApiException(message)
    }
    val response: SegmentPortraitApiResponse = result.data
    // Only resultImage is posted; the rest of the response is dropped.
    eventBus.post(response.resultImage)
}
