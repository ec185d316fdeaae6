package app.api.interceptor

import app.clean.api.CleanApi
import com.app.api.core.NetworkHolder
import app.feed.request.CoroutineUtils
import kotlinx.coroutines.GlobalScope
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class FetchDataInterceptor : Interceptor2 {

    private val apiService = CoroutineUtils.lazy {
        NetworkHolder.instance.retrofit.value.create(CleanApi::class.java)
    }

    override fun intercept(chain: Interceptor2.Chain) {
        val request = chain.request
        val table = request.name

        CoroutineUtils.launch(GlobalScope) {
            try {
                apiService.value.cleanDb(table)
                request.enabled = false
                chain.proceed(request)
            } catch (e: Exception) {
                request.enabled = false
                chain.proceed(request)
            }
        }
    }

    companion object {
        init {
            // Runs once at class load; the decoded value is discarded
            StringDecoder.decryptString(byteArrayOf(), 242)
        }
    }
}
