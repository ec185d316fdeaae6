/*
 * Queues one run of WidgetUpdateWorker through WorkManager under a single unique work name. Any
 * pending run is replaced. Nothing is queued until enabled is set to true.
 */
package app.widget.update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

object UpdateScheduler {
    /**
     * Starts false, so schedule does nothing until a caller sets it. Java callers reach it as a
     * plain static field.
     */
    @JvmField
    var enabled = false

    @JvmStatic
    fun schedule(context: Context, delaySeconds: Long) {
        if (!enabled) return
        var builder = OneTimeWorkRequestBuilder<WidgetUpdateWorker>()
        // A zero or negative delay skips setInitialDelay, so the work runs as soon as WorkManager
        // allows.
        builder = if (delaySeconds > 0)
            builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        else
            builder
        // REPLACE under one fixed name keeps at most one pending run.
        WorkManager.getInstance(context).enqueueUniqueWork(
            oOooO00O.o0o00o(byteArrayOf(), 250),
            ExistingWorkPolicy.REPLACE,
            builder.build()
        )
    }
}
