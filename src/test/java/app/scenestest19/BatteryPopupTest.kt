/*
 * Drives the battery-level popup's page inside a bare FragmentActivity under Robolectric and
 * checks what its buttons hand back. open() makes a given scene the popup flow's current one in
 * the activity's PopupScenesViewModel, wraps the result callback into a BatteryFragment and
 * attaches it at once. click() then taps one view of the page's binding. Before each test,
 * Lottie's shared executor is swapped for one that drops every task, and it is put back after each
 * test.
 */
package app.scenestest19

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.delaycontrol.PopupScenesViewModel
import app.popup.cleanup.BatteryLevelPopupScenes
import app.popup.cleanup.UselessPopupScenes
import app.ui.battery.fragment.BatteryFragment
import app.ui.databinding.CheckoutBinding
import com.airbnb.lottie.LottieTask
import kotlinx.coroutines.runBlocking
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

/** The battery-level popup: its page, whose buttons hand back the result and the type its steps follow. */
@RunWith(RobolectricTestRunner::class)
class BatteryPopupTest {

    /**
     * Saved so restoreLottie can put back the executor the process had; LottieTask.EXECUTOR is
     * static, so a left-over no-op executor would reach later test classes.
     */
    private val lottieExecutor = LottieTask.EXECUTOR

    // the pointing animation's names are hidden (empty): its loads are held back
    @Before
    fun holdLottie() {
        LottieTask.EXECUTOR = Executor { }
    }

    @After
    fun restoreLottie() {
        LottieTask.EXECUTOR = lottieExecutor
    }

    /** Shows [battery]'s page while [current] is the flow's scene. */
    private fun open(battery: BatteryLevelPopupScenes, current: app.popup.PopupInfo, onResult: (Fragment, Boolean) -> Unit): BatteryFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The page compares this current scene with the popup it belongs to;
        // pageOfAnotherSceneHandsBackNotShown passes a different scene here and expects false.
        ViewModelProvider(activity)[PopupScenesViewModel::class.java].current = current
        // wrapCallback hands back the popup's page; the cast fails if this popup uses another page
        // type.
        val page = battery.wrapCallback(onResult) as BatteryFragment
        // commitNow runs the page's lifecycle before returning, so its binding exists for click()
        // and a mismatched scene has already handed back its result.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    private fun click(page: BatteryFragment, view: (CheckoutBinding) -> View) {
        // after the result, the click's event name is decoded in place from an empty array, which throws
        runCatching { view(page.binding() as CheckoutBinding).performClick() }
    }

    @Test
    fun confirmHandsBackTheResultWithTypeOne() {
        var result: Pair<Fragment, Boolean>? = null
        // type starts at 0 so that the later check for 1 shows the confirm tap set it.
        val popup = BatteryLevelPopupScenes().apply { type = 0 }
        val page = open(popup, popup) { f, ok -> result = f to ok }

        click(page) { it.vClickArea }

        assertSame(page, result!!.first)
        assertEquals(true, result!!.second)
        assertEquals(1, popup.type)
    }

    @Test
    fun closeHandsBackTypeTwoAndTheStepsStillRun() {
        var result: Boolean? = null
        val popup = BatteryLevelPopupScenes()
        val page = open(popup, popup) { _, ok -> result = ok }

        click(page) { it.ivClose }

        assertEquals(true, result)
        assertEquals(2, popup.type)
        // The task data holds two steps; all of them must report true, and after they run
        // parseToken's index is 17.
        val steps = popup.getTaskData().items!!
        assertEquals(2, steps.size)
        assertTrue(runBlocking { steps.all { it.callback() } })
        assertEquals(17, popup.parseToken.index)
    }

    @Test
    fun pageOfAnotherSceneHandsBackNotShown() {
        var result: Boolean? = null
        // The page is never tapped here, so the false result can only come from the scene mismatch
        // while the page attaches.
        open(BatteryLevelPopupScenes(), UselessPopupScenes()) { _, ok -> result = ok }
        assertEquals(false, result)
    }
}
