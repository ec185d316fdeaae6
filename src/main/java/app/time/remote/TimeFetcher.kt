/*
 * Fetches a value over HTTP with a shared OkHttp client that has 3000 ms read and write timeouts.
 * fetchTimeSeconds blocks the calling thread, parses the body into ApiResponse and returns its
 * token divided by 1000 as a string.
 */
package app.time.remote

import android.util.Log
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

class TimeFetcher {

    private val clientBuilder: OkHttpClient.Builder
    private val client: OkHttpClient

    companion
    object {
        val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TimeFetcher() }

        init {
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 8)
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 135)
        }

        fun getInstance(): TimeFetcher {
            return instanceLazy.value
        }
    }

    init {
        clientBuilder = OkHttpClient.Builder()
            .readTimeout(3000, TimeUnit.MILLISECONDS)
            .writeTimeout(3000, TimeUnit.MILLISECONDS)
        client = clientBuilder.build()
        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 93)
    }

    fun fetchTimeSeconds(): String {
        val url = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 165)

        val request = Request.Builder().url(url).build()
        // execute() is synchronous, so this must not run on the Android main thread. Network and
        // timeout failures reach the caller as IOException.
        val response = client.newCall(request).execute()
        val json = response.body?.string()
        val apiResponse = Gson().fromJson(json, ApiResponse::class.java)
        val token = apiResponse.data!!.token
        Log.d(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 77),
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 174) + token)
        // Integer division truncates, so a token of "12345" gives "12". A null data or token, or a
        // non-numeric token, throws.
        return (token!!.toLong() / 1000).toString()
    }
}
