package app.scenestest14

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.delaycontrol.PopupScenesViewModel
import app.popup.cleanup.UselessPopupScenes
import app.scenes.result.ui.ScenesResultFragment
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import com.android.client.app.R
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.Executor

/** The scene result page: the lines the popup's steps wrote, then its result once the flow's wait is over. */
@RunWith(RobolectricTestRunner::class)
class ScenesResultPageTest {

    private val lottieExecutor = LottieTask.EXECUTOR

    // The page's Lottie asset name is a hidden string (empty here), which Lottie can't load: its loads are held back.
    @Before
    fun holdLottieLoads() {
        LottieTask.EXECUTOR = Executor { }
        // a failed load that another test left in Lottie's task cache would be handed back at once
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    @After
    fun restoreLottieLoads() {
        LottieTask.EXECUTOR = lottieExecutor
    }

    @Test
    fun resultPageShowsTheStepsLinesAndHandsBackItsResultAfterTheWait() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val popup = UselessPopupScenes()
        popup.popupInfo.detail = "cleaned"
        popup.popupInfo.note = "12 MB freed"
        val model = ViewModelProvider(activity)[PopupScenesViewModel::class.java]
        model.current = popup
        model.config().delaySeconds = 2
        var result: Boolean? = null
        val page = ScenesResultFragment().apply { callback = { _, shown -> result = shown } }

        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()

        assertEquals("cleaned", page.requireView().findViewById<TextView>(R.id.tv_detail).text.toString())
        assertEquals("12 MB freed", page.requireView().findViewById<TextView>(R.id.tv_note).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(result)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(true, result)
    }
}
