/*
 * Checks that AppVersionsWorker, with its last run stored in PrefsStore ten minutes back, skips
 * doWork (returns false). It then asks to wait the rest of the hour, 49 to 50 minutes, which
 * allows for time passing during the test.
 */
package app.scenestest3

import app.cooldown.timer.AppVersionsWorker
import app.storage.PrefsStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoolDownWorkerTest {

    @Test
    fun versionCheckWithinTheHourIsSkippedAndWaitsForTheRest() {
        val worker = AppVersionsWorker()
        PrefsStore.putLong("", System.currentTimeMillis() - 10 * 60 * 1000L)

        assertFalse(runBlocking { worker.doWork() })
        val wait = worker.nextDelayMillis(0)
        assertTrue(wait in 49 * 60 * 1000L..50 * 60 * 1000L)
    }
}
