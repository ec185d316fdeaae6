/*
 * Declares one Retrofit GET whose url argument sets the address, yielding the raw body.
 */
package app.network.api

import okhttp3.ResponseBody
import kotlinx.coroutines.Deferred as oo0oOO00
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * 通用 GET API；返回原始 ResponseBody。
 */
interface ApiService {
    @GET
    fun fetch(@Url url: String): oo0oOO00<ResponseBody>
}
