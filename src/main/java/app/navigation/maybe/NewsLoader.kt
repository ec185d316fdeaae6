/*
 * Loads news fragments from a news provider found through the router. `LoadRequest.load` logs the
 * page source, resolves the provider and starts its SDK with keys from the page source params. It
 * then requests news with six further optional params and returns the provider's fragment stream.
 * When insets are enabled, each fragment is mapped through the provider's inset wrapper.
 * `NewsLoader` itself reads the current ad config and builds an error stream.
 */
package app.navigation.maybe

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import app.core.di.AppComponentHolder
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.bootstrap.ExternalCacheManager
import app.ads.config.AdConfig2
import app.ads.config.AdSettings
import com.mobile.app.ads.config.RedPacketTipDialog
import app.info.provider.NewsProvider
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

/**
 * Loads news fragments.
 */
class NewsLoader(
    val tabSlot: AdConfig2.TabSlot?,
    val host: LifecycleOwner,
    val insetsEnabled: Boolean,
    val debugMode: Boolean,
    val keepAlive: Boolean = false,
    val retryOnError: Boolean = false
) {

    /**
     * Returns null when no current config is set; otherwise returns its `messageConfig`, which may
     * itself be null.
     */
    fun getApiClient(): AdSettings? {
        val cfg = AdConfig2.currentConfig
        return cfg?.messageConfig
    }

    /**
     * Create error observable.
     */
    fun createError(settings: AdSettings?, insetsEnabled: Boolean):
            Observable<Fragment> {

        // The error message ends with the `debugMode` value taken from the constructor.
        return Observable.error(
            IllegalStateException(oOooO00O.o0o00o(byteArrayOf(), 148) + debugMode))
    }

    /**
     * Class to hold the information required for loading the news fragments.
     */
    class LoadRequest(
        val config: LifecycleOwner,
        val pageSource: RedPacketTipDialog,
        val applyInsets: Boolean
    ) {

        /**
         * Loads the news fragments through the news provider found by the router.
         */
        fun load(): Observable<Fragment> {

            // Get content page loader
            LogManager.getLogger(StringDecoder.decode(byteArrayOf(), 16))
                .log(oOooO00O.o0o00o(byteArrayOf(), 144) + pageSource)

            // The router result may be null or some other type, so it is checked before use.
            val feed = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 159))
                .navigation()

            // A missing or wrong provider yields an error Observable rather than a throw, so
            // subscribers get it through onError.
            val newsFeed = feed as? NewsProvider
                ?: return Observable.error(
                    IllegalStateException(StringDecoder.decode(byteArrayOf(), 224)))

            val app: Application
            val container = AppComponentHolder.baseAppComponent
            app = container.application()
            // Null params become empty strings, so `initSdk` and `getNews` always receive non-null
            // values.
            val k = pageSource.params.appKey ?: ""
            val i = pageSource.params.appId ?: ""
            val s = pageSource.params.sdkType ?: ""
            newsFeed.initSdk(app, k, i, s, ExternalCacheManager.isDebug())

// Extract optional fields
            val list = pageSource.params.listMsg ?: ""
            val video = pageSource.params.videoBase ?: ""
            val x = pageSource.params.t1Ad ?: ""
            val layout = pageSource.params.videoBack ?: ""
            val timeStamp = pageSource.params.newsFont ?: ""
            val tile = pageSource.params.newsAdInterval ?: ""

// Start fetching
            val news = newsFeed.getNews(list, video, x, layout, timeStamp, tile)
            // The lifecycle owner is handed to the news result before its items are read.
            news.callback = config

// Extract observable and apply transformation as necessary
            var feedObservable = news.items

            // Without insets, the provider's stream is returned unchanged.
            if (applyInsets) {

                // The map runs once per emitted fragment; anything thrown by the wrapper reaches
                // subscribers as onError.
                feedObservable = feedObservable.map(object : Function<Fragment, Fragment> {
                    @Throws(Throwable::class)
                    override fun apply(fragment: Fragment): Fragment =
                        newsFeed.wrapInsetCompatFragment(fragment)
                })

            }

            return feedObservable
        }
    }
}
