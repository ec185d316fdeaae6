/*
 * Schedules two kinds of one-shot background work through WorkManager: a sync job enqueued
 * directly, and an alive job re-enqueued only after checking that its previous run has finished.
 * Both requests go through configureRequest for a network constraint, linear 15-second backoff and
 * an optional initial delay, and the alive path then clears the constraints. The shared scheduled
 * flag stops both entry points early. scheduleCheck decides later, on an RxJava io thread, once
 * WorkManager's query completes.
 */
package app.alive.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.app.alive.concurrent.ExecutorAdapter
import app.bootstrap.AppBootstrap
import app.core.di.AppComponentHolder
import com.google.common.util.concurrent.ListenableFuture
import java.util.Calendar
import java.util.concurrent.TimeUnit

object SyncScheduler {
    // When set, all scheduling requests are ignored.
    @JvmField
    var scheduled = false

    fun scheduleWork(initialDelaySeconds: Long) {
        if (scheduled) return
        val workManager = WorkManager.getInstance(getContext())
        val builder = OneTimeWorkRequest.Builder(SyncWorker::class.java)
        val configuredBuilder = configureRequest(builder, initialDelaySeconds)
        val workRequest = configuredBuilder.build()
        // REPLACE cancels any pending or running sync work under the same unique name, so calling
        // this again restarts the delay countdown instead of adding a second job.
        workManager.enqueueUniqueWork(SyncWorker.WORK_TAG, ExistingWorkPolicy.REPLACE, workRequest)
        val delayStr = initialDelaySeconds.toString()
        AppBootstrap.getInstance().logEvent(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 208) + delayStr + oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 250))
    }

    fun scheduleCheck(initialDelaySeconds: Long) {
        if (scheduled) return
        val workManager = WorkManager.getInstance(getContext())
        val future = workManager.getWorkInfosForUniqueWork(AliveWorker.WORK_TAG)
        // The listener runs only when the query future completes, so the re-enqueue decision
        // happens on an io thread after this method has returned.
        future.addListener(ReenqueueTask(future, initialDelaySeconds, workManager), ExecutorAdapter(io.reactivex.rxjava3.schedulers.Schedulers.io()))
    }

    // Re-enqueues the alive work unless the latest known run is still unfinished.
    class ReenqueueTask(
        val future: ListenableFuture<List<WorkInfo>>,
        val delaySeconds: Long,
        val workManager: WorkManager
    ) : Runnable {
        override fun run() {
            val workInfo = try {
                // Only the first WorkInfo is inspected. A failed or interrupted query yields null
                // and falls through to enqueuing.
                future.get()?.firstOrNull()
            } catch (e: Throwable) {
                null
            }
            if (workInfo != null) {
                val state = workInfo.state
                // Enqueued, running or blocked work stops here. Succeeded, failed or cancelled
                // work is replaced below.
                if (!state.isFinished) {
                    AppBootstrap.getInstance().checkMemoryLeak(AliveWorker.WORK_TAG + oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 147))
                    return
                }
            }
            val builder = OneTimeWorkRequest.Builder(AliveWorker::class.java)
            val configuredBuilder = configureRequest(builder, delaySeconds)
            // Overrides the network requirement set by configureRequest, so alive work can run
            // without connectivity while keeping the backoff and delay.
            configuredBuilder.setConstraints(Constraints.NONE)
            val workRequest = configuredBuilder.build()
            workManager.enqueueUniqueWork(AliveWorker.WORK_TAG, ExistingWorkPolicy.REPLACE, workRequest)
            AppBootstrap.getInstance().logEvent(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 102) + delaySeconds + O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 50))
        }
    }

    private fun getContext(): Context {
        return AppComponentHolder.baseAppComponent.getAppContext()
    }

    // Requires a network connection, retries linearly every 15 seconds and applies the initial delay if positive.
    fun configureRequest(builder: OneTimeWorkRequest.Builder, delaySeconds: Long): OneTimeWorkRequest.Builder {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        builder.setConstraints(constraints)
        var builderWithDelay = builder.setBackoffCriteria(BackoffPolicy.LINEAR, 15L, TimeUnit.SECONDS)
        // A delay of zero or less leaves the work eligible to run as soon as its constraints
        // allow.
        if (delaySeconds > 0L) {
            builderWithDelay = builderWithDelay.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        return builderWithDelay
    }

    @JvmStatic
    fun formatDateTime(calendar: Calendar): String {
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so January (0) becomes 1.
        val month = 1 + calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val second = calendar.get(Calendar.SECOND)
        // Fields are not zero-padded: month index 2, day 5, 09:07:03 prints as "3-5 9:7:3" after
        // the year.
        return "$year-$month-$day $hour:$minute:$second"
    }
}
