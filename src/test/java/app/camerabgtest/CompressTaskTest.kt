/*
 * Writes a 40 x 20 red JPEG, runs CompressTask on it in a blocking coroutine, and reads the result
 * posted to AlertController2.listeners. The entry must keep the ItemType set beforehand, carry
 * non-empty base64 text and a path to a file that exists, and hold the turned bitmap.
 * AlertController2 is shared state: type is set before the task runs, and the result is read after
 * the main looper is idled.
 */
package app.camerabgtest

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import app.alert.AlertController2
import app.alert.CompressTask
import app.alert.ItemType
import app.base.lib.common.core.result.state.Success
import app.model.parcel.ImageEntry
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CompressTaskTest {

    @Test
    fun aPhotoIsCompressedRotatedAndPostedAsBase64() {
        val context = RuntimeEnvironment.getApplication()
        val photo = File(context.cacheDir, "shot.jpg")
        val bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        photo.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The task takes the type from AlertController2, so it must be set before run.
        AlertController2.type = ItemType.SECOND

        runBlocking { CompressTask(context, photo.path, 90, 1).run() }
        // The result is posted to the main looper, so the shared value is read only after this
        // idle.
        shadowOf(Looper.getMainLooper()).idle()

        // The posted value is a Success whose data is the non-null entry.
        val entry = (AlertController2.listeners.value as Success<ImageEntry?>).data!!
        assertTrue(entry.base64.isNotEmpty())
        assertEquals(ItemType.SECOND, entry.type)
        assertTrue(File(entry.path!!).exists())
        // turned a quarter: the 40 x 20 photo stands 20 x 40
        assertEquals(20, entry.bitmap!!.width)
        assertEquals(40, entry.bitmap!!.height)
    }
}
