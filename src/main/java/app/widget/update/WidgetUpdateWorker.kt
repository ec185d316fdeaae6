/*
 * Runs one widget refresh. It reads the current receive speed and pushes freshly built views to
 * every placed AppWidgetReceiver widget. It then asks UpdateScheduler for another run five seconds
 * later, so each run queues the next and the refresh repeats for as long as scheduling stays
 * enabled.
 */
package app.widget.update

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.os.Build
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.device.util.TrafficMonitor
import app.widget.fee.AppWidgetReceiver

class WidgetUpdateWorker(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    override fun doWork(): Result {
        val context = applicationContext
        val speed = TrafficMonitor.getRxSpeed()
        // Below API 26 no widget is updated, but the run still reschedules itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appWidgetManager: AppWidgetManager = context.getSystemService(AppWidgetManager::class.java)
            val providerName = ComponentName(context, AppWidgetReceiver::class.java)
            try {
                // A null id list is treated as no widgets, so the loop simply does nothing.
                val widgetIds: IntArray = appWidgetManager.getAppWidgetIds(providerName) ?: intArrayOf()
                for (appWidgetId in widgetIds) {
                    appWidgetManager.updateAppWidget(appWidgetId, WidgetViews.buildViews(context, speed))
                }
            } catch (th: Exception) {
                // Failures are only logged. The worker still reschedules and reports success, so
                // one bad update does not end the refresh loop.
                th.printStackTrace()
            }
        }
        // Keep refreshing the widgets every few seconds
        UpdateScheduler.schedule(context, 5L)
        return Result.success()
    }
}
