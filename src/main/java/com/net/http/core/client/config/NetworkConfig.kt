package com.net.http.core.client.config

import app.network.api.ApiClientFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/** Settings shared by the app's Retrofit services: the debug flag, the OkHttp client and an optional extra set-up of each service. */
object NetworkConfig {
    /** Set-up applied to a service's Retrofit builder before it is built. */
    fun interface Configurer {
        fun configure(service: Class<*>, builder: Retrofit.Builder)
    }

    @JvmField
    var debugMode: Boolean = false

    @JvmField
    var configurer: Configurer? = null

    /** The shared client of [ApiClientFactory], with retries on connection failure and redirects as asked. */
    @JvmStatic
    fun createClient(retryOnFailure: Boolean, followRedirects: Boolean): OkHttpClient =
        ApiClientFactory.createClient { builder ->
            builder.retryOnConnectionFailure(retryOnFailure).followRedirects(followRedirects)
        }
}
