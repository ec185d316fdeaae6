package app.scenestest7

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.message.MediaRecord
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.ui.lottie.ScenesViewModelFactory
import app.ui.securitycheck.viewmodel.ScreenHolder
import com.airbnb.lottie.LottieCompositionFactory
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The security-check page of a scene: its tip's highlight colour is hidden, so the page stops as it binds its views. */
@RunWith(RobolectricTestRunner::class)
class SecurityCheckPageTest {

    /** The page's animation asks Lottie for the hidden (empty) asset: its failed load must not stay cached for later pages. */
    @After
    fun clearLottieCache() {
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    @Test
    fun pageStopsOnItsHiddenTipColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
            .initRecord(MediaRecord(101, mutableListOf(), "", "", ""))

        // Color.parseColor("") reads the first character of the empty colour
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ScreenHolder()).commitNow()
        }
    }
}
