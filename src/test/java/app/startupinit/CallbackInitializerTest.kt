/*
 * Checks that CallbackInitializer routes ImageLoader loads to a delegate only after the loading
 * state turns true. Before that, loadImage returns false. Afterwards it returns true, and the PNG
 * written to the cache directory ends up in the view as a BitmapDrawable.
 */
package app.startupinit

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import androidx.startup.AppInitializer as AppInitializers
import app.ads.ui.AppState
import app.bootstrap2.CallbackInitializer
import app.image.loader.ImageLoader
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CallbackInitializerTest {

    @Test
    fun adImageLoaderHandsItsLoadsToTheAppsDelegate() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "ad.png")
        // Writes a real 8×8 PNG so that the delegate has an actual file to decode.
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val view = ImageView(app).apply { layout(0, 0, 8, 8) }

        AppState.instance.loadingState.value = false
        // Clearing the listener first means any delegate seen later was put there by this
        // initializer.
        ImageLoader.instance.listener = null
        AppInitializers.getInstance(app).initializeComponent(CallbackInitializer::class.java)
        assertFalse(ImageLoader.instance.loadImage(view, file.path))

        AppState.instance.loadingState.value = true
        assertTrue(ImageLoader.instance.loadImage(view, file.path))
        // The load completes asynchronously, so the main looper is idled every 20 ms for up to
        // five seconds until the drawable appears.
        val deadline = System.currentTimeMillis() + 5000
        while (view.drawable !is BitmapDrawable && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(view.drawable is BitmapDrawable)
    }
}
