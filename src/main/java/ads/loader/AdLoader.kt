/*
 * Routes ad requests, shows and counts from a single lazily created loader to the one registered
 * AdProvider held as its delegate. Each forwarded method logs first, then, when no provider has
 * been set, reports UNAVAILABLE to the callback or returns zero instead of forwarding. The loadAd
 * overloads build a Request2 from an id and optional binding view, view factory, timeout and mode,
 * wrap the container in an AdHost, and all end in requestAd. A provider must be assigned through
 * callback before any call can succeed.
 */
package ads.loader

import android.app.Activity
import android.view.ViewGroup
import app.ads.binder.ViewFactory
import app.ads.host.ViewGroupHost
import app.core.base.DelegateHolder
import app.feed.request.CoroutineUtils
import app.http.request.model.Request2
import app.http.request.model.UiState
import app.media.model.ResultCallback
import app.ads.api.AdHost
import app.ui.host.KeyHandler
import app.ui.tile.ClickEvent
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import androidx.lifecycle.LifecycleOwner as FragmentHost

/**
 * Unified entry for ads; forwards to the registered [AdProvider] and uses [DefaultShowCallback] when callers only pass ids.
 */
class AdLoader private constructor() : DelegateHolder<AdProvider>(), AdProvider {

    override fun requestAd(
        request: Request2,
        host: AdHost,
        callback: ResultCallback<ClickEvent<Request2>>
    ): KeyHandler? {
        // The request is logged before the provider check, so even requests that fail for lack of
        // a provider appear in the log.
        AdSdkName.info(StringDecoder.decode(byteArrayOf(), 129), StringDecoder.decode(byteArrayOf(), 111) + request)
        // The delegate is read once into a local, so the rest of this call uses the same provider
        // even if callback is reassigned meanwhile.
        val provider = this.delegate ?: run {
            /* fail fast: no registered [AdProvider] */
            callback.accept(
                ClickEvent(
                    request,
                    UiState.UNAVAILABLE,
                    StringCipher.decryptString(byteArrayOf(), 86)
                )
            )
            // By now the callback has already received UNAVAILABLE, so callers get both that event
            // and a null handle.
            return null
        }
        // The provider receives the caller's callback wrapped in DrawFeedPage, whereas show passes
        // its callback through unwrapped.
        return provider.requestAd(request, host, DrawFeedPage(callback))
    }

    /**
     * @param [id] request id
     * @param [callback] result sink
     */
    override fun show(id: String, callback: ResultCallback<ClickEvent<Request2>>): Boolean {
        AdSdkName.info(StringCipher.decryptString(byteArrayOf(), 162), StringDecoder.decode(byteArrayOf(), 67) + id)
        val provider = this.delegate ?: run {
            // show carries only an id, so a Request2 is built from it just to fill the failure
            // event.
            callback.accept(
                ClickEvent(
                    Request2(id),
                    UiState.UNAVAILABLE,
                    StringCipher.decryptString(byteArrayOf(), 108)
                )
            )
            // False here means no provider was registered, and the callback has already been told
            // so.
            return false
        }
        return provider.show(id, callback)
    }

    /**
     * @param [id] request id
     */
    override fun countAds(id: String): Int {
        AdSdkName.info(StringCipher.decryptString(byteArrayOf(), 93), StringCipher.decryptString(byteArrayOf(), 252) + id)
        // With no provider the count is zero, which makes hasAd return false.
        val provider = this.delegate ?: return 0
        return provider.countAds(id)
    }

    fun loadAd(
        id: String,
        host: AdHost,
        bindingView: FragmentHost? = null,
        viewLoader: ViewFactory? = null,
        timeout: Int = 320,
        mode: Int = 0,
        callback: ResultCallback<ClickEvent<Request2>>
    ): KeyHandler? {
        // timeout and mode are set on the request after construction; callers that omit them get
        // 320 and 0.
        return requestAd(Request2(id, bindingView, viewLoader).apply {
            this.timeout = timeout
            this.mode = mode
        }, host, callback)
    }

    fun loadAd(
        id: String,
        viewGroup: ViewGroup,
        bindingView: FragmentHost,
        callback: ResultCallback<ClickEvent<Request2>>
    ): KeyHandler? {
        // The view group is wrapped in ViewGroupHost; the request gets no view factory and keeps
        // its own timeout and mode.
        return requestAd(
            Request2(id, bindingView),
            ViewGroupHost(viewGroup),
            callback
        )
    }

    fun loadAd(
        id: String,
        activity: Activity,
        bindingView: FragmentHost,
        callback: ResultCallback<ClickEvent<Request2>>
    ): KeyHandler? {
        // Same as the view group overload, but the activity is wrapped in ActivityHost.
        return requestAd(
            Request2(id, bindingView),
            app.ads.host.ActivityHost(activity),
            callback
        )
    }

    /**
     * @param [id] request id
     */
    fun showAd(id: String): Boolean {
        // Results go to DefaultShowCallback; the return value is the provider's answer, or false
        // when no provider is set.
        return show(id, DefaultShowCallback)
    }

    fun hasAd(id: String): Boolean {
        // A count of 0 or below gives false; 1 or more gives true.
        return countAds(id).let { it > 0 }
    }

    fun loadAd(
        id: String,
        host: AdHost,
        bindingView: FragmentHost,
        requestCallback: ResultCallback<Request2>,
        callback: ResultCallback<ClickEvent<Request2>>
    ): KeyHandler? {
        return Request2(id, bindingView).let {
            // requestCallback receives the same request object before it is sent, even when
            // requestAd then fails for lack of a provider.
            requestCallback.accept(it)
            requestAd(it, host, callback)
        }
    }

    /** [loadAd] with a request callback, under the name that the ad pages call. */
    fun loadWithCallbacks(
        id: String,
        host: AdHost,
        bindingView: FragmentHost,
        requestCallback: ResultCallback<Request2>,
        callback: ResultCallback<ClickEvent<Request2>>
    ): KeyHandler? = loadAd(id, host, bindingView, requestCallback, callback)

    /** [loadAd] into a view group, under the name that the H5 draw page calls. */
    fun loadIntoView(
        id: String,
        viewGroup: ViewGroup,
        bindingView: FragmentHost,
        callback: ResultCallback<ClickEvent<Request2>>
    ): KeyHandler? = loadAd(id, viewGroup, bindingView, callback)

    /** [loadAd] with a view template, under the name that the news reader's banner calls. */
    fun loadBanner(
        id: String,
        host: AdHost,
        bindingView: FragmentHost,
        viewLoader: ViewFactory,
        timeout: Int,
        mode: Int,
        callback: ResultCallback<ClickEvent<Request2>>
    ): KeyHandler? = loadAd(id, host, bindingView, viewLoader, timeout, mode, callback)

    /** The registered [AdProvider] ([delegate]), under the name that the start-up sets it by. */
    var callback: AdProvider?
        get() = delegate
        set(value) {
            // Assigning null removes the provider, so later calls report UNAVAILABLE or return
            // zero.
            delegate = value
        }

    companion object {
        /**
         * Because the constructor is private, this lazily created value is the only AdLoader, made
         * on first access.
         */
        val instance: AdLoader by CoroutineUtils.createLazy { AdLoader() }

        /** [instance] for the callers that name it `AdLoader.getInstance()`. */
        @JvmName("loaderInstance")
        fun getInstance(): AdLoader = instance

        init {
            // decoded value is not used
            StringDecoder.decode(byteArrayOf(), 251)
        }
    }
}
