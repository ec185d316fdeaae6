/*
 * Checks ApkScanner.buildEntry on a real package archive copied into the cache directory. The
 * result should be an entry of type 8 with the app's package name, the file size and one child for
 * the file itself. buildEntry should return null when the given size is zero or the path does not
 * exist.
 */
package app.cleanertest

import app.apk.scan.ApkScanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ApkScannerTest {

    @Test
    fun anApkFileBecomesAnEntryWithItsPackageAndSize() {
        val app = RuntimeEnvironment.getApplication()
        // the build's resource package is an APK with the app's manifest
        val apk = File(app.cacheDir, "app.apk")
        // The path is relative to the test's working directory, and the copy overwrites any file
        // left by an earlier run.
        File("target/resources.ap_").copyTo(apk, overwrite = true)

        val entry = ApkScanner().buildEntry("app.apk", apk.length(), apk.path)
        assertNotNull(entry)
        entry!!
        assertEquals(8, entry.type)
        assertEquals(app.packageName, entry.packageName)
        assertEquals(apk.length(), entry.size)
        val child = entry.children!!.single()
        assertEquals(apk.path, child.path)
        assertEquals(apk.length(), child.fileSize)

        // The real path with size 0 still gives null, so in this case the size argument decides
        // the result, not the file.
        assertNull(ApkScanner().buildEntry("empty.apk", 0, apk.path))
        assertNull(ApkScanner().buildEntry("missing.apk", 10, File(app.cacheDir, "missing.apk").path))
    }
}
