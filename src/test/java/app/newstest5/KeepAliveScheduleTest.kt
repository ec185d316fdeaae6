/*
 * Checks what SyncScheduler puts on WorkManager for AliveWorker. scheduleWork and scheduleCheck
 * each enqueue one request, and the test reads it back by the worker's class-name tag to compare
 * its initial delay and network constraint. workManager() makes sure WorkManager exists and clears
 * any earlier AliveWorker work, so single() sees only this test's request.
 */
package app.newstest5

import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.alive.worker.AliveWorker
import app.alive.worker.SyncScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** The keep-alive worker is queued with its delay and constraints, as the scheduler schedules it (its hidden unique name is empty, so it is found by its class tag). */
@RunWith(RobolectricTestRunner::class)
class KeepAliveScheduleTest {

    private fun workManager(): WorkManager {
        val context = RuntimeEnvironment.getApplication() as Context
        // initialize throws when WorkManager is already set up in this process, and runCatching
        // then keeps the existing instance.
        runCatching { WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build()) }
        val workManager = WorkManager.getInstance(context)
        // Cancelled work stays in WorkManager's records until pruned. Pruning it leaves only new
        // work for the tag query. Each .result.get() waits for its operation to finish before the
        // next one starts.
        workManager.cancelAllWorkByTag(AliveWorker::class.java.name).result.get()
        workManager.pruneWork().result.get()
        return workManager
    }

    /**
     * Polls up to 50 times with 50 ms waits, about 2.5 s, since enqueueing runs on the executor.
     * It returns an empty list on timeout, so single() then fails.
     */
    private fun queued(workManager: WorkManager): List<WorkInfo> {
        repeat(50) {
            // Only ENQUEUED requests count. A request with an initial delay stays enqueued instead
            // of running.
            val infos = workManager.getWorkInfosByTag(AliveWorker::class.java.name).get().filter { it.state == WorkInfo.State.ENQUEUED }
            if (infos.isNotEmpty()) return infos
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return emptyList()
    }

    @Test
    fun scheduleWorkQueuesTheWorkerAfterItsDelayOnANetwork() {
        val workManager = workManager()
        SyncScheduler.scheduleWork(30)

        val info = queued(workManager).single()
        // The seconds passed in become milliseconds: 30 becomes 30 000.
        assertEquals(30_000L, info.initialDelayMillis)
        assertEquals(NetworkType.CONNECTED, info.constraints.requiredNetworkType)
    }

    @Test
    fun aCheckWithNoRunningWorkQueuesTheWorkerWithoutConstraints() {
        val workManager = workManager()
        SyncScheduler.scheduleCheck(5)

        val info = queued(workManager).single()
        // Here 5 becomes 5 000, with no network required.
        assertEquals(5_000L, info.initialDelayMillis)
        assertEquals(NetworkType.NOT_REQUIRED, info.constraints.requiredNetworkType)
    }
}
