package app.newstest15

import android.os.Looper
import app.cleaner.TaskRegistry
import app.feature.CacheManager
import app.junk.executor.scan.ScanCoordinator
import app.storage2.MmkvStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The scene cards' cache: kept while it is fresh, each card scanned again when it is cleared. */
@RunWith(RobolectricTestRunner::class)
class CacheManagerTest {

    @Test
    fun aFreshCacheIsKeptAndAClearedOneScansEachCardAgain() {
        val card = TaskRegistry.instance.findById(7)!!
        val scans = ScanCoordinator.getInstance().activeScans.keys.toSet()
        val skipped = TaskRegistry.instance.tasks().mapValues { it.value.isSkipped }
        try {
            // the cache's time (under its hidden key) is an hour old, not older than four hours, so no card scans
            MmkvStore.getInstance().store.encode("", System.currentTimeMillis() - 60 * 60 * 1000L)
            CacheManager().clearIfExpired(true)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(card.isSkipped)

            // five hours old, it is cleared: the QQ card scans again, finds no QQ (its package name is hidden) and is skipped
            MmkvStore.getInstance().store.encode("", System.currentTimeMillis() - 5 * 60 * 60 * 1000L)
            CacheManager().clearIfExpired(true)
            val end = System.currentTimeMillis() + 10_000
            while (!card.isSkipped && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertTrue(card.isSkipped)
        } finally {
            TaskRegistry.instance.tasks().forEach { (id, task) -> task.isSkipped = skipped.getValue(id) }
            ScanCoordinator.getInstance().activeScans.keys.retainAll(scans)
        }
    }
}
