/*
 * Acts as a settings entry tied to the home-screen widget. It reports itself enabled only while
 * the app already has widgets placed, and hands the asynchronous check straight to the news cache
 * loader. Its visibility query has a side effect: on API 26 and above it asks the launcher to pin
 * a WidgetProvider widget and returns whether that request went through. resolve builds the
 * DpFeedFragment screen, packing both of its arguments into the fragment's bundle.
 */
package app.news.databinding

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.storage.AppContextHolder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.dp.fragment.DpFeedFragment
import app.logging.LogHelper
import app.media.model.ResultCallback
import app.news.cache.NewsCacheManager
import app.settings2.LogTag
import app.settings2.Settings2
import app.widget.hot.updater.HotWidgetUpdater
import app.widget2.WidgetProvider
import androidx.fragment.app.Fragment as oOO0oo00_2

class WidgetPinProvider : Settings2 {
    override fun isEnabled(): Boolean {
        return HotWidgetUpdater.hasWidgets(AppContextHolder.context)
    }

    /**
     * The callback receives whatever NewsCacheManager's load produces; nothing is added or
     * filtered here.
     */
    override fun check(callback: ResultCallback<Boolean>) {
        NewsCacheManager.instance.load(callback)
    }

    /**
     * Returns false on devices below API 26 and when the launcher cannot pin widgets, so only a
     * successfully sent pin request yields true.
     */
    override fun isVisible(): Boolean {
        val context: Context = AppContextHolder.context
        var pinned = false
        if (Build.VERSION.SDK_INT >= 26) {
            val widgetManager = HotWidgetUpdater.getWidgetManager(context)
            val componentName = ComponentName(context, WidgetProvider::class.java)
            // The broadcast PendingIntent is built only when pinning is supported; FLAG_IMMUTABLE
            // satisfies newer platform rules, and FLAG_CANCEL_CURRENT replaces any earlier intent
            // with the same request code 0 and empty Intent.
            val callback = if (widgetManager.isRequestPinAppWidgetSupported) {
                PendingIntent.getBroadcast(
                    context,
                    0,
                    Intent(),
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                )
            } else {
                null
            }
            // A null callback here always means pinning is unsupported, so the request is skipped
            // and only logged.
            if (callback == null) {
                LogHelper.info(
                    LogTag,
                    StringDecoder.decode(byteArrayOf(), 95),
                    StringDecoder.decode(byteArrayOf(), 132)
                )
            } else {
                // requestPinAppWidget returns true once the launcher accepts the request, not when
                // the user finishes placing the widget.
                pinned = widgetManager.requestPinAppWidget(componentName, null, callback)
                LogHelper.info(
                    LogTag,
                    StringDecoder.decode(byteArrayOf(), 238),
                    StringDecoder.decode(byteArrayOf(), 165) + pinned
                )
            }
        }
        return pinned
    }

    override fun resolve(keepScreenOn: Int, showWarning: String): oOO0oo00_2 {
        // showWarning is passed to the bundle factory and also stored again under its own key
        // below, so the fragment can read it either way.
        val bundle = MessageFormatter.createBundle(byteArrayOf(), 41, showWarning)
        bundle.putInt(StringDecoder.decode(byteArrayOf(), 69), keepScreenOn)
        bundle.putString(StringDecoder.decode(byteArrayOf(), 241), showWarning)
        val fragment: oOO0oo00_2 = DpFeedFragment()
        fragment.arguments = bundle
        return fragment
    }
}
