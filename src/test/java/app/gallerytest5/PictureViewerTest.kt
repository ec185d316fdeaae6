/*
 * Starts PictureActivity with the path of a PNG written to the app's files directory. It checks
 * that the activity keeps that path in imagePath and shows a drawable in its photoView.
 */
package app.gallerytest5

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import app.photo.PictureActivity
import core.photo.module.main.databinding.PhotoActivityResultPictureBinding
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PictureViewerTest {

    @Test
    fun theViewerShowsThePictureItIsStartedWith() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "result.png")
        // A 40 x 30 PNG at full quality gives the page a real image file to decode.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // the page reads the path under the code's hidden (empty) extra key
        val intent = Intent(app, PictureActivity::class.java).putExtra("", file.path)
        val activity = Robolectric.buildActivity(PictureActivity::class.java, intent).setup().get()
        // The activity's content view is its data-binding root, so findBinding on it returns the
        // generated binding.
        val binding = DataBindingUtil.findBinding<PhotoActivityResultPictureBinding>(activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!

        val end = System.currentTimeMillis() + 10_000
        // The picture arrives asynchronously, so the main looper is idled every 20 ms, for up to
        // ten seconds, until a drawable is set.
        while (binding.photoView.drawable == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(file.path, activity.imagePath)
        assertNotNull(binding.photoView.drawable)
    }
}
