/*
 * Checks that the coloured-text popup's wrapCallback returns the scene result page, and how that
 * page behaves. Before each test, Lottie's executor is swapped for one that drops its tasks and
 * the cache is cleared; the executor is restored after. In the first test the popup itself is
 * current in the view model, and adding its page throws. In the second, another popup is current
 * with a one-second delay, and after the wait the page reports itself and false.
 */
package app.scenestest15

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.delaycontrol.PopupScenesViewModel
import app.popup.PopupInfo
import app.popup.cleanup.ColoredTextPopupScene
import app.popup.cleanup.UselessPopupScenes
import app.scenes.result.ui.ScenesResultFragment
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executor

/** The coloured-text popup: its page is the scene result page, which hands back every result as not confirmed. */
@RunWith(RobolectricTestRunner::class)
class ColoredTextPopupSceneTest {

    /**
     * Captured when the test instance is built, so restoreLottieLoads can put back the
     * process-wide executor that holdLottieLoads replaces.
     */
    private val lottieExecutor = LottieTask.EXECUTOR

    // The result page's Lottie asset name is a hidden string (empty here), which Lottie can't load: its loads are held back.
    @Before
    fun holdLottieLoads() {
        // An executor that ignores its Runnable: Lottie's load tasks are queued but never run, so
        // they neither finish nor fail.
        LottieTask.EXECUTOR = Executor { }
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    @After
    fun restoreLottieLoads() {
        LottieTask.EXECUTOR = lottieExecutor
    }

    @Test
    fun popupsResultPageStopsOnTheHiddenHighlightColourOfItsTexts() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Held as the base type PopupInfo; the check below confirms the concrete page type that
        // wrapCallback returns.
        val popup: PopupInfo = ColoredTextPopupScene()
        ViewModelProvider(activity)[PopupScenesViewModel::class.java].current = popup
        val page = popup.wrapCallback { _, _ -> }

        assertTrue(page is ScenesResultFragment)
        // Color.parseColor("") reads the first character of the empty colour as the page reads the popup's texts
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page!!).commitNow()
        }
    }

    @Test
    fun resultPageHandsBackItsResultAsNotConfirmedAfterTheWait() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[PopupScenesViewModel::class.java]
        model.current = UselessPopupScenes()
        // With a one-second delay the result is not handed back during commitNow, only after one
        // second of main-looper time.
        model.config().delaySeconds = 1
        var result: Boolean? = null
        var resultPage: Fragment? = null
        // The callback receives the fragment that reports, then the result.
        val page = ColoredTextPopupScene().wrapCallback { shown, confirmed ->
            resultPage = shown
            result = confirmed
        }!!

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        assertNull(result)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(false, result)
        // The fragment that reports is the same instance that wrapCallback returned.
        assertSame(page, resultPage)
    }
}
