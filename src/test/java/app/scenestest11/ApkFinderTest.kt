package app.scenestest11

import android.os.Environment
import app.overlay.support.ApkFinder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/** The APK finder that the useless-APK popup's check reads: the files it finds in storage and what it keeps of each. */
@RunWith(RobolectricTestRunner::class)
class ApkFinderTest {

    @Test
    fun findsTheFilesUnderStorageWithTheirSizeAndPath() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory()
        val top = File(root, "a.apk").apply { writeBytes(ByteArray(3)) }
        val nested = File(File(root, "Download").apply { mkdirs() }, "b.apk").apply { writeBytes(ByteArray(5)) }

        // the name pattern is hidden (empty), so every file matches; neither file is a real archive
        val found = ApkFinder.findApks().associateBy { it.url }

        assertEquals(3L, found.getValue(top.path).size)
        assertEquals(5L, found.getValue(nested.path).size)
        assertEquals(nested.lastModified(), found.getValue(nested.path).duration)
        assertEquals("", found.getValue(nested.path).artist)
    }

    @Test
    fun findsNothingWhenStorageIsNotMounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED)
        File(Environment.getExternalStorageDirectory(), "a.apk").writeBytes(ByteArray(3))

        assertTrue(ApkFinder.findApks().isEmpty())
    }
}
