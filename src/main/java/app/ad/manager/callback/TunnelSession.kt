/*
 * Runs one ad load for the given entry under a timeout. Construction starts the timer, then
 * connect moves the state to waiting and begins the load. handleRequest cancels the timer, caches
 * a returned ad when the entry is handled here, and in most cases finishes. onTimeout records a
 * failure and returns the state to waiting, while the remaining methods only write log lines
 * tagged with the entry's ad unit id.
 */
package app.ad.manager.callback

import app.ad.manager.AdParam as OverlayHost
import app.ad.manager.AdEvent
import app.ad.manager.listener.AdLoadListener
import ads.loader.AdSdkName
import app.config2.ViewStateHelper
import app.ads.cache.store.AdCache
import app.ads.nativead.view.LifecycleState
import app.ads.nativead.view.NativeAdController
import app.http.request.model.TypedEntry
import app.logging.LogHelper
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as BuilderSupport
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

class TunnelSession(
    val client: TypedEntry,
    val timeoutMillis: Long = 30000
) : MainThreadBase(), AdLoadListener {

    /**
     * Log tag built from a prefix, the entry's ad unit id and a closing bracket; every log call in
     * this class passes it.
     */
    val tag3: String = BuilderSupport.appendAndFinish(
        StringBuilder().append(StringCipher.decode(byteArrayOf(), 133)), client.adUnitId, ']'
    )

    /**
     * The timeout window, 30000 ms (30 s) by default, is started at construction rather than in
     * connect.
     */
    init { startTimer(timeoutMillis) }

    override fun connect() {
        LogHelper.info(
            AdSdkName.TUNNEL, tag3,
            BuilderSupport.appendDecoded(
                byteArrayOf(), 7,
                StringBuilder().append(TextCipher.decode(byteArrayOf(), 116)).append(onPause())
            )
        )
        // A chained session skips the REQUESTED step, but every session still passes through
        // WAITING before the load begins.
        if (!isChained()) transition(LifecycleState.REQUESTED)
        transition(LifecycleState.WAITING)
        beginLoad()
    }

    override fun handleRequest(request: OverlayHost?) {
        // The timer started in init is cancelled as soon as a result arrives, whether or not the
        // request is null.
        cancelTimer()
        LogHelper.info(
            AdSdkName.TUNNEL, tag3,
            BuilderSupport.appendDecoded(
                byteArrayOf(), 43,
                StringBuilder().append(TextCipher.decode(byteArrayOf(), 215))
                    .append(logTag).append(StringCipher.decode(byteArrayOf(), 230))
                    .append(onPause())
            )
        )
        if (request != null) {
            // Cache the loaded ad only when the entry is handled here
            if (ViewStateHelper.isHandled(client)) {
                ViewStateHelper.dispatchState(request, LifecycleState.LOADED)
                val cachedAd = NativeAdController(client, request)
                AdCache.getInstance().addEntry(client.cacheKey, cachedAd)
            }
        }
        // FINISHED is skipped only when the session is chained and both flags are true; for
        // example, a chained session with completed false still finishes.
        if (!isChained() || !settingsStore.get() || !completed.get()) {
            transition(LifecycleState.FINISHED)
        }
    }

    override fun onTimeout() {
        LogHelper.info(AdSdkName.TUNNEL, tag3, StringCipher.decode(byteArrayOf(), 170))
        // The failure is recorded against REQUESTED, and the state then drops back to WAITING.
        fail(LifecycleState.REQUESTED, StringCipher.decode(byteArrayOf(), 217))
        transition(LifecycleState.WAITING)
    }

    fun sendStatus() {
        LogHelper.info(
            AdSdkName.TUNNEL, tag3,
            BuilderSupport.appendDecoded(
                byteArrayOf(), 208,
                StringBuilder().append(TextCipher.decode(byteArrayOf(), 102)).append(onPause())
            )
        )
    }

    override fun logEvent(
        request: OverlayHost?,
        event: AdEvent?
    ) {
        // A null request logs a placeholder instead of its fields, and a null event prints as the
        // text null through the string template.
        LogHelper.info(
            AdSdkName.TUNNEL, tag3, "${StringCipher.decode(byteArrayOf(), 101)}${if (request == null) TextCipher.decode(byteArrayOf(), 108) else
                StringCipher.decode(byteArrayOf(), 118) + request.adId() + TextCipher.decode(byteArrayOf(), 63) + request.type +
                        StringCipher.decode(byteArrayOf(), 62) + request.source() + TextCipher.decode(byteArrayOf(), 212) + request.placement() +
                        StringCipher.decode(byteArrayOf(), 87) + request.loadedAt() + TextCipher.decode(byteArrayOf(), 136) + request.view()
            }${TextCipher.decode(byteArrayOf(), 1)}${event?.describe()}"
        )
    }

    fun sendFrame(event: AdEvent) {
        LogHelper.info(AdSdkName.TUNNEL, tag3, TextCipher.decode(byteArrayOf(), 80) + event.describe())
    }

}
