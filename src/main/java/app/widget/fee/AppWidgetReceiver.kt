/*
 * An app widget provider that logs each lifecycle callback and controls UpdateScheduler. Adding
 * the first widget instance turns the scheduler's enabled flag on and calls schedule with 0L.
 * Removing the last instance turns the flag off. onUpdate rebuilds the views of each given widget
 * id from WidgetViews, using TrafficMonitor's current rxSpeed. Wherever the platform passes a null
 * context, appContext is used instead.
 */
package app.widget.fee

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import app.ui.LogHelper
import app.widget.update.UpdateScheduler
import app.widget.update.WidgetViews
import app.device.util.TrafficMonitor
import app.bootstrap.EventDispatcher
import app.context.appContext
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class AppWidgetReceiver : AppWidgetProvider() {

    companion object {
        private val TAG = StringCodec.decode(byteArrayOf(), 1)
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)
        LogHelper.log(StringDecoder.decode(byteArrayOf(), 139), StringDecoder.decode(byteArrayOf(), 116))
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        LogHelper.log(StringDecoder.decode(byteArrayOf(), 144), StringCodec.decode(byteArrayOf(), 239))
        // Together with onEnabled, this ties the scheduler's enabled flag to whether any widget
        // instance still exists.
        UpdateScheduler.enabled = false
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        LogHelper.log(StringDecoder.decode(byteArrayOf(), 232), StringCodec.decode(byteArrayOf(), 98))
        EventDispatcher.logError(StringCodec.decode(byteArrayOf(), 227))
        UpdateScheduler.enabled = true
        // The context parameter is nullable in this signature, so appContext is the fallback for
        // scheduling.
        UpdateScheduler.schedule(context ?: appContext, 0L)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // super.onReceive dispatches the broadcast to onUpdate, onEnabled and the other callbacks
        // first, so their log lines come before this one.
        super.onReceive(context, intent)
        LogHelper.log(StringDecoder.decode(byteArrayOf(), 236), StringDecoder.decode(byteArrayOf(), 175))
    }

    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        LogHelper.log(StringCodec.decode(byteArrayOf(), 99), StringDecoder.decode(byteArrayOf(), 203))
        // A null id array skips all updates. A null appWidgetManager skips each update through the
        // safe call.
        appWidgetIds?.run {
            for (appWidgetId in this) {
                appWidgetManager?.updateAppWidget(appWidgetId,
                        WidgetViews.buildViews(context ?: appContext, TrafficMonitor.rxSpeed))
            }
        }
    }

}
