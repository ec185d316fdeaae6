/*
 * Runs ConfigCheckWorker and AppDailyWorker directly, outside WorkManager's scheduling. With every
 * config LiveData cleared, the check worker is retriable and its doWork returns true. It also
 * leaves unique work named after ConfigValueWorker, AppDailyWorker and DrawFeedPage, and
 * nextDelayMillis(3) gives 30 seconds. The daily worker's wait comes from the last-run time in
 * PrefsStore and differs with whether AppBootstrap is initialized.
 */
package app.scenestest25

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.work.Configuration
import androidx.work.WorkManager
import ads.loader.RequestConfig
import app.bootstrap.AppBootstrap
import app.config.model2.AppConfigManager
import app.cooldown.timer.AppDailyWorker
import app.cooldown.timer.ConfigCheckWorker
import app.cooldown.timer.ConfigValueWorker
import app.cooldown.timer.DrawFeedPage
import app.storage.PrefsStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class ConfigCheckWorkerTest {

    @Test
    fun withNoConfigsTheCheckQueuesEachRefetchAndAsksAgainIn30s() {
        val context = RuntimeEnvironment.getApplication() as Context
        // WorkManager.initialize throws if an instance already exists, and runCatching swallows
        // that. The single-thread executor runs enqueued work off the test thread.
        runCatching { WorkManager.initialize(context, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build()) }
        // no config has come yet (an earlier test may have left one)
        (AppConfigManager.autoConfigValue.configState as MutableLiveData).value = null
        (AppConfigManager.autoConfigValue.autoConfigState as MutableLiveData).value = null
        // All three sources are emptied so the worker sees no config at all.
        RequestConfig.instance.entryListData.value = null
        val worker = ConfigCheckWorker()

        assertTrue(worker.isRetriable())
        assertTrue(runBlocking { worker.doWork() })
        val workManager = WorkManager.getInstance(context)
        listOf(ConfigValueWorker::class.java, AppDailyWorker::class.java, DrawFeedPage::class.java).forEach {
            // Unique work is looked up by the worker class's full name. The simple name only
            // labels a failing assert.
            assertTrue(it.simpleName, workManager.getWorkInfosForUniqueWork(it.name).get().isNotEmpty())
        }
        assertEquals(30_000L, worker.nextDelayMillis(3))
    }

    @Test
    fun dailyWorkerRunsOncePerHour() {
        val worker = AppDailyWorker()
        // Even with the last run two hours back, the delay is the full hour of 3,600,000 ms.
        PrefsStore.putLong("", System.currentTimeMillis() - 2 * 60 * 60 * 1000L)
        assertEquals(60 * 60 * 1000L, worker.nextDelayMillis(0))

        assertTrue(runBlocking { worker.doWork() })
        val wait = worker.nextDelayMillis(0)
        // Bootstrap state is process-wide and may be set by other tests, so both outcomes are
        // accepted.
        if (AppBootstrap.isInitialized()) {
            // the run is recorded, so the next one waits for the rest of the hour
            assertTrue(wait in 59 * 60 * 1000L..60 * 60 * 1000L)
            // A second run inside the hour still returns true.
            assertTrue(runBlocking { worker.doWork() })
        } else {
            assertEquals(60 * 60 * 1000L, wait)
        }
    }
}
