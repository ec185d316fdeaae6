package app.core.http

import android.content.pm.PackageManager
import app.core.di.AppComponentHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.IOException

/**
 * The client of the app's own server, whose address is the setting APP_SERVER (the application's
 * meta-data); a request's address is taken as a path on it.
 */
class HttpClient private constructor() {

    private val client by lazy { OkHttpClient() }

    /** A POST of [json] to [url]; it is sent in the background when subscribed. */
    fun post(url: String, json: String): Call = Call(Observable.fromCallable {
        val request = Request.Builder().url(address(url)).post(json.toRequestBody(JSON)).build()
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP " + response.code)
            response.body?.string().orEmpty()
        }
    }.subscribeOn(Schedulers.io()))

    private fun address(url: String): String {
        val context = AppComponentHolder.baseAppComponent.context()
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        val server = info.metaData?.getString("APP_SERVER") ?: throw IllegalStateException("no APP_SERVER set")
        return server.trimEnd('/') + "/" + url.trimStart('/')
    }

    class Call(private val answer: Observable<String>) {

        /** The answer is handed on on [scheduler]. */
        fun ooooOOOo(scheduler: Scheduler): Call = Call(answer.observeOn(scheduler))

        /** Sends the request: the answer's body goes to [onNext], a failure to [onError]. */
        fun oOooOOO0(onNext: Consumer<in String>, onError: Consumer<in Throwable>): Disposable =
            answer.subscribe(onNext, onError)
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
        private val shared by lazy { HttpClient() }

        @JvmStatic
        fun getInstance(): HttpClient = shared
    }
}
