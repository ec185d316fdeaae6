/*
 * Checks that a UrlImageView starts loading its URL once it is laid out and ends up showing a
 * bitmap. The image source is an 8×8 PNG written to the app's cache.
 */
package app.adstest

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import androidx.startup.AppInitializer as AppInitializers
import app.ads.ui.AppState
import app.bootstrap2.CallbackInitializer
import app.image.view.UrlImageView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class UrlImageViewTest {

    @Test
    fun anAdImageViewLoadsItsUrlOnceItIsLaidOut() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.cacheDir, "ad-image.png")
        file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // AppState's loading flag is set and CallbackInitializer is run through androidx.startup
        // before the view is created.
        AppState.instance.loadingState.value = true
        AppInitializers.getInstance(app).initializeComponent(CallbackInitializer::class.java)

        val view = UrlImageView(app)
        view.imageUrl = file.path
        view.layout(0, 0, 8, 8)
        assertTrue(view.loadStarted.get())

        // Polls for up to 5 s, idling the main looper so posted work runs and sleeping 20 ms
        // between rounds. The deadline keeps a load that never completes from hanging the run.
        val deadline = System.currentTimeMillis() + 5000
        while (view.drawable !is BitmapDrawable && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(view.drawable is BitmapDrawable)
    }
}
