/*
 * Runs a BaseRetryable subclass through ProxyWorker.runAsync on a real WorkManager and checks that
 * a run asking to retry is followed by another. TwiceJob counts its runs in a volatile companion
 * field, which a worker thread writes and the test thread reads. Its first doWork returns false
 * while isRetriable is true, and its second returns true. The test polls up to 100 times, 50 ms
 * apart, until both runs have happened and all unique work under the class name has finished.
 */
package app.cleanupscreenstest4

import android.content.Context
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.proxy.worker.BaseRetryable
import app.proxy.worker.ProxyWorker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/** A job that asks to run again until it has run twice, with no wait, under the back-off name. */
class TwiceJob : BaseRetryable() {
    companion object {
        @Volatile
        var runs = 0
    }

    override suspend fun doWork(): Boolean {
        runs++
        return runs > 1
    }

    override fun isRetriable(): Boolean = runs < 2

    /**
     * A zero back-off lets the second run follow at once, so the polling loop is not held up by a
     * delay.
     */
    override fun getBackoffMillis(i: Int): Long = 0L
}

@RunWith(RobolectricTestRunner::class)
class ProxyWorkerTest {

    @Test
    fun aRetriableJobRunsAgainUntilItStopsAskingAndAFailedRunDoesNotEndTheChain() {
        val context = RuntimeEnvironment.getApplication() as Context
        // initialize throws if WorkManager is already set up in the process, and runCatching lets
        // the test go on with the existing instance.
        runCatching { WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).setTaskExecutor(Executors.newSingleThreadExecutor()).build()) }
        val workManager = WorkManager.getInstance(context)
        TwiceJob.runs = 0

        ProxyWorker.runAsync(TwiceJob::class.java)
        var states: List<WorkInfo.State> = emptyList()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            states = workManager.getWorkInfosForUniqueWork(TwiceJob::class.java.name).get().map { it.state }
            if (TwiceJob.runs >= 2 && states.isNotEmpty() && states.all { it.isFinished }) break
            Thread.sleep(50)
        }
        // the first run failed but asked again: it reports success and the second run follows it
        assertEquals(2, TwiceJob.runs)
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), states)
    }
}
