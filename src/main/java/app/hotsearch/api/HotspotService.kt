package app.hotsearch.api

import io.reactivex.rxjava3.core.Observable as o0o0000o_2
import retrofit2.http.GET

/**
 * 热点服务API接口定义
 *
 * 用于获取热点信息相关的API调用
 */
interface HotspotService {
    /**
     * 获取热点信息列表
     *
     * @return 发射ApiResponse<HotWordList>类型数据的响应流
     */
    @GET("https://top.baidu.com/mobile_v2/buzz/hotspot")
    fun fetchHotspots(): o0o0000o_2<ApiResponse<HotWordList>>
}
