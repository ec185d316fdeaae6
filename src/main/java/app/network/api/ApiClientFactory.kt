/*
 * Builds OkHttp clients and Retrofit services for API calls. createService calls createClient,
 * then wraps the client in Retrofit with Gson conversion and two call adapter factories. Every
 * client shares one lazily created Dispatcher and disk cache, so the first call needs
 * AppContextHolder.context already set. The optional config callback gets the builder last.
 */
package app.network.api

import android.os.Build
import app.logging.LogHelper
import app.media.model.ResultCallback
import app.http.adapter.DeferredCallAdapterFactory as ApiCallAdapterFactory
import app.storage.AppContextHolder
import app.storage.LogConfig
import app.calladapter.ApiCallAdapterFactory as oOO0O0O
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * API 通用 OkHttpClient + Retrofit 工厂。
 */
object ApiClientFactory {

    /**
     * Shared by every client, so request concurrency limits apply across all clients together
     * rather than to each one.
     */
    private val dispatcherLazy = lazy { Dispatcher() }

    // One disk cache for every client, as OkHttp allows only one cache per directory
    private val cacheLazy = lazy {
        val cacheDir = File(AppContextHolder.context.cacheDir, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 19))
        // 10 * 1024 * 1024 = 10,485,760 bytes of disk space.
        Cache(cacheDir, 10 * 1024 * 1024L)
    }

    init {
        O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 1)
    }

    fun <T> createService(baseUrl: String, service: Class<T>, config: ResultCallback<OkHttpClient.Builder>? = null): T {
        val client = createClient(config)
        // Retrofit tries call adapter factories in the order they are added, so oOO0O0O's factory
        // is asked before ApiCallAdapterFactory.
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(baseUrl)
            .addCallAdapterFactory(
                oOO0O0O.create(Schedulers.io())
            )
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(ApiCallAdapterFactory())
            .build()
        return retrofit.create(service)
    }

    fun createClient(config: ResultCallback<OkHttpClient.Builder>? = null): OkHttpClient {
        val builder = OkHttpClient.Builder()

        builder.dispatcher(dispatcherLazy.value)
        // Every URI gets a direct connection, so system proxy settings are ignored.
        builder.proxySelector(NoProxySelector())

        builder.cache(cacheLazy.value)

        val npHeaderValue = "${O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 162)}${Build.VERSION.SDK_INT};"
        // Added before the logging interceptor, so logged requests already carry the injected
        // header.
        builder.addInterceptor(HeaderInterceptor(npHeaderValue))

        builder.connectTimeout(10, TimeUnit.SECONDS)
        // Reads and writes may each stall up to 300 s, while connecting must finish within 10 s.
        builder.writeTimeout(300, TimeUnit.SECONDS)
        builder.readTimeout(300, TimeUnit.SECONDS)
        builder.retryOnConnectionFailure(true)

        val logInterceptor = HttpLoggingInterceptor(RetrofitLogger()).apply {
            // BODY level logs headers and full request and response bodies of every call.
            this.level = HttpLoggingInterceptor.Level.BODY
        }
        builder.addInterceptor(logInterceptor)

        // Runs after all defaults, so the callback can replace timeouts, proxy or cache, or append
        // further interceptors.
        config?.accept(builder)

        return builder.build()
    }

    /**
     * 请求头值非空时为请求注入该头并保持原方法与请求体。
     */
    class HeaderInterceptor(private val headerValue: String) : Interceptor {
        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            if (headerValue.isNotEmpty()) {
                // header() replaces any existing value of that name rather than adding a second
                // one.
                val newRequest = request.newBuilder()
                    .header(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 69), headerValue)
                    .method(request.method, request.body)
                    .build()

                return chain.proceed(newRequest)
            }
            return chain.proceed(request)
        }
    }

    class RetrofitLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            LogConfig.info(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(
                    byteArrayOf(),
                    41
                ), message
            )
        }
    }

    class NoProxySelector : ProxySelector() {
        /**
         * With a single NO_PROXY entry there is never a proxy to fall back from.
         */
        override fun select(uri: URI?) = listOf(Proxy.NO_PROXY)

        override fun connectFailed(
            uri: URI?,
            sa: SocketAddress?,
            ioe: IOException?
        ) {
        }
    }
}
