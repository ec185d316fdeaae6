/*
 * Declares two suspending Retrofit GET calls that send a value query parameter and return a
 * wrapped wallpaper or image list.
 */
package app.net.model

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 配置相关接口
 */
interface ConfigApi {

    @GET("wallCfg/v1")
    suspend fun fetchWallpaperConfig(
        @Query("value") configValue: String
    ): ApiResponse<WallpaperListResponse>

    @GET("imgCfg/v1")
    suspend fun fetchImageConfig(
        @Query("value") configValue: String
    ): ApiResponse<ImageListResponse>
}
