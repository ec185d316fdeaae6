/*
 * Downloads a URL through Retrofit and OkHttp and reports progress to a ProgressListener until its
 * lifecycle owner is destroyed. The constructor binds the controller to the owner's lifecycle, and
 * onStateChanged calls release on ON_DESTROY. download builds a fresh client whose interceptor
 * reports to the given listener. Its completion callback starts the same download again while
 * loading is true. Nothing here sets loading to true, and release clears it, so after release the
 * next completion reports the end instead of restarting.
 */
package app.download.session

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.common.lifecycle.bindLifecycle
import app.download.progress.ProgressInterceptor
import app.download.progress.ProgressListener
import app.lifecycle.observer.ControllerObserver
import app.lifecycle.observer.EventObserver
import app.network.api2.DownloadApi
import app.net.settings.Session
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import oooO000.oOooO00O.oOooO00O.oOoOO000.o000o0oO_2
import oooO000.oOooO00O.oOooO00O.oOoOO000.*
import oooO000.oOooO00O.oOooO00O.ooooOOOo.O00000O0.oOO0o0OO.oOOOO00
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Download controller session
 *
 * @property owner LifecycleOwner
 */
class DownloadController(private val owner: LifecycleOwner): EventObserver {

    /**
     * Callbacks passed on by DownloadProgressListener reach this listener; release calls its
     * onClose and then sets it to null, so events arriving later are dropped.
     */
    var listener: ProgressListener? = null

    private val resultBuffer = oooO000.oOooO00O.oOooO00O.o0OoooOo.oOooO00O()
    var loading = AtomicBoolean(false)

    init {
        owner.lifecycle.bindLifecycle(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            release()
        }
    }

    /**
     * 释放任务
     *
     */
    fun release() {
        resultBuffer.O00000O0()
        loading.set(false)
        owner.lifecycle.removeObserver(ControllerObserver(this))
        // onClose runs before the reference is cleared so the current listener is still told about
        // the close.
        listener?.onClose()
        listener = null
    }

    /** Ends the download: [release] under the name the speed test's listener calls. */
    fun finish() = release()

    /** Ends the download when the speed test's wait runs out: [release] under the name the timeout calls. */
    fun onTimeout() = release()

    /**
     * 下载任务
     *
     * @param url String
     * @param call ProgressListener
     */
    fun download(url: String, call: ProgressListener) {
        val block = object : o000o0oO_2<ResponseBody> {

            override fun oOoOO000(t: oooO000.oOooO00O.oOooO00O.o0OoooOo.oOoOO000) {
                resultBuffer.oOoOO000(t)
            }

            override fun ooooOOOo(response: ResponseBody) {
            }

            // Errors go straight to the caller's listener and, unlike completion, never start the
            // download again.
            override fun onError(t: Throwable) {
                call.onFailed(t)
            }

            override fun oOooO00O() {
                // Starts the download again while loading is set, otherwise reports the end
                if (!loading.get()) call.notifyState(true) else download(url, call)
            }
        }
        // A new client is built on every call, including each restart, so each download gets its
        // own ProgressInterceptor bound to that call's listener.
        val builder = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .writeTimeout(300L, TimeUnit.SECONDS)
            .readTimeout(300L, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
        builder.addInterceptor(ProgressInterceptor(call))
        val client = builder.build()
        val scheduler = oooO000.oOooO00O.oOooO00O.oo.oOooO00O.o0OoooOo_3
        val retrofit = Retrofit.Builder()
            .client(client)
            .baseUrl(Session.server(Session.SPEED_TEST_SERVER) ?: StringDecoder.decode(byteArrayOf(), 58))
            .addCallAdapterFactory(OooOO0o.oOooO00O.oOooO00O.oOooO00O.oOO0O0O.oOooO00O(scheduler))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val observable = retrofit.create(DownloadApi::class.java)
            .download(url)
            .oooOooOO(scheduler)
        oOOOO00(observable, scheduler)
            .o0O0o0(oooO000.oOooO00O.oOooO00O.oOooO00O.o0OoooOo.oOoOO000.oOooO00O())
            .o0OoooOo(block)
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is not kept
            StringDecoder.decode(byteArrayOf(), 102)
        }
    }
}
