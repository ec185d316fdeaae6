/*
 * Runs the home-screen hot-news widget: it reacts to Android widget broadcasts by logging them,
 * scheduling or running the hot-news and hot-time workers through ProxyWorker, and rebuilding each
 * widget's views. One Section in the companion is shared by the whole process, and getHotData,
 * loadSection and state all return that same object. setTitle and clear change its title in place,
 * so every holder sees the new value.
 */
package app.widget2

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.api.response.Section
import app.news.hotwidget.HotNewsWidgetViews
import app.news.hotworker.HotNewsWorker
import app.news.hotworker.HotTimeWorker
import app.proxy.worker.ProxyWorker
import app.settings2.LogTag
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.widget.hot.updater.HotWidgetUpdater
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class WidgetProvider : AppWidgetProvider() {
    companion object {
        @JvmField
        val StateInternal = AtomicReference<Section>(Section())

        // Decodes these strings once when the class is loaded.
        init {
            StringDecoder.decryptString(byteArrayOf(), 246)
            StringCipher.decode(byteArrayOf(), 253)
            StringDecoder.decryptString(byteArrayOf(), 108)
        }

        val state: Section
            get() {
                // Never returns null: if the reference holds null, a new Section is stored in it,
                // so later reads get that same object.
                return StateInternal.get() ?: Section().also(StateInternal::set)
            }

        fun setTitle(stateTitle: String?) {
            val state = this.state
            // A null title becomes an empty string, and the change is made on the shared object
            // rather than a copy.
            state.title = if (stateTitle == null) "" else stateTitle
        }

        /** The widget's hot list, under the names its views, workers and list service read it by. */
        fun getHotData(): Section = state

        fun loadSection(): Section = state

        /** Puts [title] in place of the search words that the widget shows. */
        fun clear(title: String) = setTitle(title)
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle,
    ) {
        // Calls the framework's default handling first, then only logs; the option change is not
        // used here.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        LogTag.info(
            StringDecoder.decryptString(byteArrayOf(), 175),
            StringDecoder.decryptString(byteArrayOf(), 132)
        )
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        LogTag.info(
            StringCipher.decode(byteArrayOf(), 72),
            StringDecoder.decryptString(byteArrayOf(), 46)
        )
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        LogTag.info(
            StringDecoder.decryptString(byteArrayOf(), 133),
            StringDecoder.decryptString(byteArrayOf(), 197)
        )
        // Android calls onDisabled when the last instance of this widget is removed; both worker
        // classes are handed to ProxyWorker.runAsync.
        ProxyWorker.runAsync(HotNewsWorker::class.java)
        ProxyWorker.runAsync(HotTimeWorker::class.java)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        LogTag.info(
            StringDecoder.decryptString(byteArrayOf(), 103),
            StringDecoder.decryptString(byteArrayOf(), 69)
        )
        // onEnabled fires when the first instance is added: the hot-news worker is queued with a
        // 5000 ms delay (5 s), and the hot-time worker with 0 ms.
        ProxyWorker.enqueueWithDelay(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(5))
        ProxyWorker.enqueueWithDelay(HotTimeWorker::class.java, TimeUnit.SECONDS.toMillis(0))
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive routes the standard widget broadcasts to onUpdate, onEnabled and the
        // rest before the single custom action is checked below.
        super.onReceive(context, intent)
        if (null == context) {
            return
        }
        if (null == intent) {
            return
        }
        val action = intent.getAction()
        if (null == action) {
            return
        }
        LogTag.info(
            StringDecoder.decryptString(byteArrayOf(), 49),
            StringDecoder.decryptString(byteArrayOf(), 109) + action
        )
        if (action == StringCipher.decode(byteArrayOf(), 9)) {
            // A null or empty list sets count to 1 and runs the updater's redraw and list-change
            // notice before the worker is queued; a non-empty list goes straight to queueing.
            if (state.items.isNullOrEmpty()) {
                state.count = 1
                HotWidgetUpdater.update()
                HotWidgetUpdater.notifyHotListChanged()
            }
            // Queued with zero delay for this action, whether or not the list was empty.
            ProxyWorker.enqueueWithDelay(HotNewsWorker::class.java, TimeUnit.SECONDS.toMillis(0))
        }
    }

    override fun onRestored(context: Context, oldWidgetIds: IntArray, newWidgetIds: IntArray) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        LogTag.info(
            StringCipher.decode(byteArrayOf(), 241),
            StringDecoder.decryptString(byteArrayOf(), 190)
        )
    }

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?,
    ) {
        // The superclass runs even when any argument is null, before the checks below.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogTag.info(
            StringDecoder.decryptString(byteArrayOf(), 148),
            StringCipher.decode(byteArrayOf(), 114)
        )
        if (null == context) {
            return
        }


        if (null == appWidgetManager) {
            return
        }

        if (null == appWidgetIds) {
            return
        }

        // Each id gets a newly built view object; an empty array updates nothing.
        for (appWidgetId in appWidgetIds) {
            val view = HotNewsWidgetViews()
            view.update()
            appWidgetManager.updateAppWidget(appWidgetId, view)
        }
    }
}
