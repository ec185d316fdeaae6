/*
 * Builds the HotspotService Retrofit client inside the lazy value supplied by
 * CoroutineUtils.createLazy. The base URL comes from StringDecoder.decryptString and gets a
 * trailing slash. Responses are converted with the shared GsonHolder instance, and calls go
 * through ApiCallAdapterFactory with the RxJava io scheduler. The HTTP client comes from
 * NetworkConfig, and an optional NetworkConfig.configurer may adjust the builder before the
 * service is created.
 */
package app.hotsearch.api

import app.feed.request.CoroutineUtils
import app.calladapter.ApiCallAdapterFactory as oOO0O0O
import kotlin.Lazy
import app.storage3.GsonHolder as GsonProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import io.reactivex.rxjava3.schedulers.Schedulers as oOooO00O
import com.net.http.core.client.config.NetworkConfig
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * HotspotService 单例持有类
 *
 * 负责初始化并提供 Retrofit 接口服务 HotspotService 实例
 */
object HotspotServiceHolder {
    /**
     * 延迟初始化的 HotspotService 实例
     */
    val hotspotService: Lazy<HotspotService> = CoroutineUtils.createLazy {
        val baseUrl = StringDecoder.decryptString(byteArrayOf(), 159)
        val debug = NetworkConfig.debugMode
        var normalizedUrl = baseUrl

        // baseUrl 非空且不以斜杠结尾时补全结尾斜杠
        if (baseUrl.isNotEmpty() && baseUrl[baseUrl.length - 1] != '/') {
            // Retrofit rejects a base URL without a trailing slash, so "a/b" becomes "a/b/". The
            // isNotEmpty test keeps the last-character index in range.
            normalizedUrl = MessageFormatter.appendIfMissing(baseUrl, "/")
        }

        // fetchHotspots declares an absolute URL, so Retrofit sends that call there rather than to
        // the base URL. The base URL must still be valid for build to succeed.
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(normalizedUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.gson))
            .addCallAdapterFactory(oOO0O0O.create(oOooO00O.io()))

        // 设置网络客户端
        retrofitBuilder.client(NetworkConfig.createClient(true, true))

        // 如果配置了自定义 Retrofit 配置器，则进行额外配置
        val configurer = NetworkConfig.configurer
        // The configurer runs after the client and factories are set, so it can replace the client
        // or add further factories before build.
        if (configurer != null) {
            configurer.configure(HotspotService::class.java, retrofitBuilder)
        }

        // 构建 Retrofit 实例，创建 HotspotService 实例
        retrofitBuilder.build().create(HotspotService::class.java)
    }
}
