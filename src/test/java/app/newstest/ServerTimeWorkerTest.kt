/*
 * Runs ServerTimeWorker once through a WorkManager set up with single-thread executors. After the
 * run succeeds, it checks that exactly one work item is enqueued under the unique name
 * "ServerTimeWorker". The test polls instead of blocking on a future: each round drains the
 * Robolectric main looper, reads the request's state and sleeps, for at most 50 rounds of about 50
 * ms.
 */
package app.newstest

import android.content.Context
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.openapi.time.work.ServerTimeWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.util.concurrent.Executors

/** Without a server time the worker queues one more try, as the unique work "ServerTimeWorker". */
@RunWith(RobolectricTestRunner::class)
class ServerTimeWorkerTest {

    @Test
    fun withoutAServerTimeTheWorkerQueuesAnotherTry() {
        val context = RuntimeEnvironment.getApplication() as Context
        // A second WorkManager.initialize in the same process throws. runCatching swallows that,
        // so the test then uses whatever instance already exists.
        runCatching { WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build()) }
        val workManager = WorkManager.getInstance(context)

        val first = OneTimeWorkRequest.Builder(ServerTimeWorker::class.java).build()
        workManager.enqueue(first)
        var state: WorkInfo.State? = null
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            state = workManager.getWorkInfoById(first.id).get()?.state
            // return@repeat only leaves this round's lambda, not the loop. It skips that round's
            // sleep, and the remaining rounds idle and re-read the same SUCCEEDED state.
            if (state == WorkInfo.State.SUCCEEDED) return@repeat
            Thread.sleep(50)
        }
        assertEquals(WorkInfo.State.SUCCEEDED, state)
        // This is read only after success, so the one enqueued entry is the follow-up try the run
        // queued. The first request was enqueued without a unique name.
        val next = workManager.getWorkInfosForUniqueWork("ServerTimeWorker").get()
        assertEquals(listOf(WorkInfo.State.ENQUEUED), next.map { it.state })
    }
}
