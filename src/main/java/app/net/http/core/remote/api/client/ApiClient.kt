package app.net.http.core.remote.api.client

import android.content.pm.PackageManager
import app.core.di.AppComponentHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager

/** The account server's client, whose address is the setting ACCOUNT_SERVER (the application's meta-data). */
class ApiClient private constructor() {

    private val client by lazy { OkHttpClient() }

    /** A POST of [json] to [path] on the account server; it is sent when subscribed. */
    fun post(path: String, json: String): Call = Call(path, json.toRequestBody(JSON))

    /** A DELETE of [path] on the account server; it is sent when subscribed. */
    fun delete(path: String): Call = Call(path, null, "DELETE")

    inner class Call(private val path: String, private val body: RequestBody?, private val method: String = "POST") {
        private var token: String? = null

        /** Sends the user's access token along, when there is one. */
        fun withAuth(token: String?): Call {
            this.token = token
            return this
        }

        /** The answer's body; fails when no server is set, it can't be reached or it answers with an error. */
        fun single(): Single<String> = Single.fromCallable {
            val context = AppComponentHolder.baseAppComponent.context()
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val server = info.metaData?.getString("ACCOUNT_SERVER") ?: throw IllegalStateException("no ACCOUNT_SERVER set")
            val request = Request.Builder()
                .url(server.trimEnd('/') + "/" + path.trimStart('/'))
                .method(method, body)
            token?.let { request.header("Authorization", "Bearer $it") }
            client.newCall(request.build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                response.body?.string().orEmpty()
            }
        }

        /** The answer as an observable, through [transformer] (the page's request scope). */
        fun oOO0o0OO(transformer: ObservableTransformer<String, String>): Observable<String> =
            single().toObservable().compose(transformer)

        /** Sends the request in the background; the answer goes to [onNext], a failure to the log. */
        fun ooooOOOo(onNext: Consumer<String>): Disposable =
            single().subscribeOn(Schedulers.io())
                .subscribe(onNext) { LogManager.getLogger(TAG).error(it.toString()) }
    }

    companion object {
        private const val TAG = "ApiClient"
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val shared by lazy { ApiClient() }

        @JvmStatic
        fun instance(): ApiClient = shared

        /** The shared client, under the name the profile page calls it by. */
        val api: ApiClient
            get() = shared
    }
}
