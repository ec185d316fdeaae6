package app.config.http.impl

import app.adapter.config.AdapterConfig
import app.ads.config.AnnotatedFieldNamingStrategy
import app.calladapter.ApiCallAdapterFactory
import app.http.adapter.DeferredCallAdapterFactory
import app.network.api.ApiClientFactory
import app.sign.params.AppService
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit-backed [AppService], assembling:
 * - Gson with a custom field naming strategy
 * - the OkHttpClient obtained from [ApiClientFactory.createClient]
 * - the base URL, the call adapter factories and the GsonConverterFactory
 */
internal object RetrofitProvider : () -> AppService {

    override fun invoke(): AppService {
        val gson = Gson().newBuilder()
            .setFieldNamingStrategy(AnnotatedFieldNamingStrategy())
            .create()
        val httpClient = ApiClientFactory.createClient()
        return Retrofit.Builder()
            .client(httpClient)
            .baseUrl(StringDecoder.decode(byteArrayOf(), 78))
            .addCallAdapterFactory(ApiCallAdapterFactory.create(AdapterConfig.DEFAULT))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(DeferredCallAdapterFactory())
            .build().create(AppService::class.java)
    }
}
