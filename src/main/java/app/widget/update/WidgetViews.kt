/*
 * Builds a widget's RemoteViews from a speed value: a text label, a progress bar and two tap
 * targets. The label comes from TrafficMonitor. The bar is scaled against a peak speed kept in
 * MMKV, and each tap target broadcasts an action to AppActionReceiver. WidgetUpdateWorker calls
 * buildViews once per widget, and buildViews returns null if any step throws.
 */
package app.widget.update

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.device.util.TrafficMonitor
import app.receiver2.AppActionReceiver
import app.storage2.MmkvStore
import com.android.eictscgh.wkrctsfun.R
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

object WidgetViews {
    @JvmStatic
    fun buildViews(context: Context, l: Long): RemoteViews? {
        return try {
            val remoteViews = RemoteViews(context.getPackageName(), R.layout.pvr)
            remoteViews.setTextViewText(
                R.id.mrc,
                TrafficMonitor.speedLevel(l) + " " + TrafficMonitor.formatBytes(l)
            )
            // The progress bar shows the current speed relative to the highest one stored
            val decodeLong = MmkvStore.getInstance().store
                .decodeLong(StringDecoder.decode(byteArrayOf(), 245), 0L)
            // max is never below l, so l/max stays within 0..1 for non-negative speeds.
            val max = Math.max(decodeLong, l)
            // This holds only when l reaches or passes the value read. In that case max equals l,
            // and l is stored as the new peak.
            if (l >= max) {
                MmkvStore.getInstance().store.encode(
                    StringDecoder.decode(byteArrayOf(), 201),
                    max
                )
            }
            // With a stored peak of 2000 and an l of 500, the bar is 500/2000*100 = 25. When both
            // are 0, 0/0 gives NaN and toInt turns it into 0.
            remoteViews.setProgressBar(
                R.id.u2s,
                100,
                ((l * 1.0f / max) * 100.0f).toInt(),
                false
            )
            remoteViews.setOnClickPendingIntent(
                R.id.kbx,
                buildActionIntent(context, AppActionReceiver.reloadAction)
            )
            remoteViews.setOnClickPendingIntent(
                R.id.cg0,
                buildActionIntent(context, AppActionReceiver.bringToFrontAction)
            )
            remoteViews
        } catch (th: Exception) {
            th.printStackTrace()
            null
        }
    }

    @JvmStatic
    fun buildActionIntent(context: Context, str: String?): PendingIntent {
        // The explicit class means only AppActionReceiver receives this broadcast.
        val intent = Intent(str)
        intent.setClass(context, AppActionReceiver::class.java)
        // Every call uses request code 0, so the resulting PendingIntents differ only by their
        // intent's action. FLAG_UPDATE_CURRENT reuses an existing match.
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }
}
