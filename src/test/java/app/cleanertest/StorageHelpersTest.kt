/*
 * Checks StorageUtils.delete on a nested folder tree, on null and on an absent path. It also
 * checks StorageStats.getFreeSpacePercent against a StatFs faked for external storage.
 */
package app.cleanertest

import android.os.Environment
import app.files.view.StorageStats
import app.storage.StorageUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowStatFs
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StorageHelpersTest {

    @Test
    fun deleteRemovesAFolderTreeAndUsedShareComesFromStatFs() {
        val root = File(RuntimeEnvironment.getApplication().cacheDir, "junk")
        // Files at two depths show that delete removes folders that are not empty.
        File(root, "a/b").mkdirs()
        File(root, "a/b/one.log").writeText("12345")
        File(root, "two.tmp").writeText("xy")

        assertTrue(StorageUtils.delete(root.path))
        assertFalse(root.exists())
        assertFalse(StorageUtils.delete(null as String?))
        // a missing file counts as deleted
        assertTrue(StorageUtils.delete(File(root, "gone").path))

        // This registers 100 blocks in total, with 25 free and 25 available. The expected 75.0% is
        // (100 - 25) / 100, the share in use.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 25, 25)
        assertEquals("75.0%", StorageStats.getFreeSpacePercent())
    }
}
