/*
 * Checks how the image loader listener changes across start-up. Creating CallbackInitializer
 * directly while loading is false leaves the listener null. After SdkImpl.init and an idled main
 * looper, the listener is an AdImageLoader. The global loading state and listener are saved before
 * and restored after each test, because both are shared singletons.
 */
package app.toolstest16

import android.os.Looper
import app.ad.image.ImageLoader as AdImageLoader
import app.ads.ui.AppState
import app.bootstrap2.CallbackInitializer
import app.image.loader.ImageLoader
import app.image.loader.ImageLoadListener
import app.privacy.status.SdkImpl
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SdkSetUpStartsInitializersTest {

    /**
     * Null until save runs; holds the prior loadingState value so restore can write it back.
     */
    private var savedState: Boolean? = null
    private var savedListener: ImageLoadListener? = null

    @Before
    fun save() {
        savedState = AppState.instance.loadingState.value
        savedListener = ImageLoader.instance.listener
    }

    @After
    fun restore() {
        AppState.instance.loadingState.value = savedState
        ImageLoader.instance.listener = savedListener
    }

    @Test
    fun theSdkSetUpRunsTheStartUpInitializerThatWaitsForIt() {
        val app = RuntimeEnvironment.getApplication()
        AppState.instance.loadingState.value = false
        ImageLoader.instance.listener = null
        // Called directly rather than through androidx.startup; while loading is false it must
        // install nothing.
        CallbackInitializer().create(app)
        assertNull(ImageLoader.instance.listener)

        SdkImpl().init(app)
        // Idling runs whatever init posted to the main thread before the listener is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ImageLoader.instance.listener is AdImageLoader)
    }
}
