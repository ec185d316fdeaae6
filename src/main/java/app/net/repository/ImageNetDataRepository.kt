/*
 * Fetches wallpaper and image configuration from the ConfigApi endpoints. Each call builds the
 * common request parameters, signs them and passes the signed string to the endpoint. It then
 * returns only the data part of the reply. The ConfigApi client is reached through
 * apiService.value, whose provider builds it from RemoteServices.
 */
package app.net.repository

import app.feed.request.CoroutineUtils
import app.net.model.ConfigApi
import app.net.model.ImageListResponse
import app.net.model.RemoteServices
import app.net.model.WallpaperListResponse
import app.sign.params.RequestSigner

class ImageNetDataRepository {

    @JvmField
    val apiService = CoroutineUtils.createLazy(ApiServiceProvider)

    suspend fun getWallpaperDataFromNet(): WallpaperListResponse? {
        // 生成请求所需的参数字符串
        val commonParams = RequestSigner.buildCommonParams()
        // Signing takes the finished common parameters, so the parameters must be built before
        // this call.
        val signedParams = RequestSigner.buildSignature(commonParams)

        // Nothing else in the reply is checked, so a null data reaches the caller as null.
        return apiService.value
            .fetchWallpaperConfig(signedParams)
            .data
    }

    suspend fun getImageDataFromNet(): ImageListResponse? {
        // 生成请求所需的参数字符串
        val commonParams = RequestSigner.buildCommonParams()
        val signedParams = RequestSigner.buildSignature(commonParams)

        return apiService.value
            .fetchImageConfig(signedParams)
            .data
    }

    private object ApiServiceProvider : () -> ConfigApi {
        /**
         * Builds the ConfigApi implementation from the service held by RemoteServices.instance.
         */
        override fun invoke(): ConfigApi {
            return RemoteServices.instance.service.value.create(ConfigApi::class.java)
        }
    }
}
