package app.sign.params

import app.console.config.AppConfig
import app.console.config.ReportEvent
import app.network.model.ApiResponse
import app.network.model.CacheKey
import kotlinx.coroutines.Deferred as oo0oOO00
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 应用配置、激活上报与版本查询接口
 */
interface AppService {

    /** 获取应用配置信息，使用GET请求 */
    @GET("appCfg/v32")
    fun fetchConfig(@Query("value") json: String): oo0oOO00<ApiResponse<AppConfig>>

    /** 上报激活事件，使用GET请求 */
    @GET("/atActive/V1")
    fun reportActive(@Query("value") json: String): oo0oOO00<ApiResponse<ReportEvent>>

    /** 获取应用版本列表，使用GET请求 */
    @GET("getAppVersions/V1")
    fun fetchAppVersions(@Query("value") json: String): oo0oOO00<ApiResponse<List<CacheKey>>>
}
