/*
 * Checks that the Wi-Fi connect popup, which has no page of its own, is shown on
 * ScenesPopupFragment, and that its confirm button hands back the scene's success flag through the
 * wrapped callback. confirm() builds a bare activity, makes the popup the flow's current scene,
 * attaches the page at once and taps confirm. Both tests go through it, one with parseToken left
 * as it is and one with its success cleared first. Lottie's static executor is swapped for a no-op
 * before each test and restored after.
 */
package app.scenestest19

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.delaycontrol.PopupScenesViewModel
import app.databinding.ScenesPopupBinding
import app.popup.cleanup.WifiConnectPopupScenes
import app.scenes.result.listener.ScenesPopupFragment
import com.airbnb.lottie.LottieTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executor

/** A scene popup with no page of its own (the Wi-Fi popup) shows on the scene popup page; its confirm hands back the scene's result. */
@RunWith(RobolectricTestRunner::class)
class ScenePopupPageTest {

    private val lottieExecutor = LottieTask.EXECUTOR

    @Before
    fun holdLottie() {
        LottieTask.EXECUTOR = Executor { }
    }

    @After
    fun restoreLottie() {
        LottieTask.EXECUTOR = lottieExecutor
    }

    private fun confirm(popup: WifiConnectPopupScenes): Pair<Fragment, Boolean>? {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The current scene must be this same popup before the page attaches; only then does the
        // page go on to its confirm flow.
        ViewModelProvider(activity)[PopupScenesViewModel::class.java].current = popup
        var result: Pair<Fragment, Boolean>? = null
        val page = popup.wrapCallback { f, ok -> result = f to ok }
        assertTrue(page is ScenesPopupFragment)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page!!).commitNow()
        ((page as ScenesPopupFragment).requireBinding() as ScenesPopupBinding).confirmButton.performClick()
        // The callback must get the very page instance that was attached, not just any fragment.
        assertSame(page, result?.first)
        return result
    }

    @Test
    fun confirmHandsBackTheScenesResult() {
        assertEquals(true, confirm(WifiConnectPopupScenes())!!.second)
    }

    @Test
    fun aClearedResultIsHandedBackAsNotConfirmed() {
        val popup = WifiConnectPopupScenes()
        // Clearing success before the page opens makes confirm hand back false, which shows the
        // second value is read from parseToken rather than fixed at true.
        popup.parseToken.success = false
        assertEquals(false, confirm(popup)!!.second)
    }
}
