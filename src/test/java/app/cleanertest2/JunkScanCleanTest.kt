/*
 * Runs a real junk scan over a folder on the shadowed external storage, then cleans one selected
 * file. A JunkExecutor with a local source and a file scanner is registered with ScanCoordinator.
 * The test polls until the executor's event index reaches 102 and checks the group that holds both
 * files. It then toggles one file in SelectionManager, asks the coordinator to clean, and waits
 * for index 105. The clean callback, the group and the result must agree on the bytes removed and
 * the bytes left.
 */
package app.cleanertest2

import android.os.Environment
import android.os.Looper
import app.junk.executor.JunkExecutor
import app.junk.executor.scan.ScanCoordinator
import app.media.model.DownloadItem
import app.scan.files.FileScanner
import app.scan.files.LocalSource
import app.selection.SelectionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkScanCleanTest {

    /**
     * Polls the main looper every 20 ms for at most ten seconds, then asserts, so a timeout fails
     * the test.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    @Test
    fun scanFindsKeywordFilesAndCleaningDeletesTheSelectedOne() {
        // StorageUtils compares the storage state with a hidden value (empty in this tree)
        ShadowEnvironment.setExternalStorageState("")
        val folder = File(Environment.getExternalStorageDirectory(), "someapp").apply { mkdirs() }
        val log = File(folder, "a.log").apply { writeText("12345") }
        val tmp = File(folder, "b.tmp").apply { writeText("xyz") }

        // -1 remains if onCleaned is never called, and the later equality check would catch that.
        var cleaned = -1L
        val executor = JunkExecutor(JunkExecutor.Builder().setLimit(4).setJunkGroups(listOf(LocalSource(), FileScanner())).apply {
            callback = object : JunkExecutor.CleanCallback {
                override fun onCleaned(removedSize: Long, removedItems: List<DownloadItem>?) { cleaned = removedSize }
            }
        })
        val coordinator = ScanCoordinator.getInstance()
        // The same 4 appears in setLimit, in cleanJunk and in the final removal from activeScans.
        coordinator.register(executor)
        idleUntil { executor.eventBus.value?.index == 102 }

        val result = executor.eventBus.value!!.item!!
        val keywordFiles = result.entries!!.first { !it.children.isNullOrEmpty() }
        assertEquals(3, keywordFiles.type)
        assertEquals(setOf(log.path, tmp.path), keywordFiles.children!!.map { it.path }.toSet())
        // Worked sizes: a.log holds 5 bytes and b.tmp holds 3, so the group size and the result
        // timestamp both total 8.
        assertEquals(8L, keywordFiles.size)
        assertEquals(8L, result.timestamp)

        val selection = SelectionManager.getInstance()
        selection.toggle(keywordFiles.children!!.first { it.path == log.path })
        // Only the toggled log file is passed, so the clean must leave the tmp file in place.
        coordinator.cleanJunk(4, selection.selectedItems.toList())
        idleUntil { executor.eventBus.value?.index == 105 }

        assertFalse(log.exists())
        assertTrue(tmp.exists())
        // Removing 5 bytes leaves 3 in both the group size and the result timestamp, and the group
        // keeps only the tmp child.
        assertEquals(5L, cleaned)
        assertEquals(3L, keywordFiles.size)
        assertEquals(3L, result.timestamp)
        assertEquals(listOf(tmp.path), keywordFiles.children!!.map { it.path })
        // The coordinator is a singleton, so the scan is removed to keep it out of later tests.
        coordinator.activeScans.remove(4)
    }
}
