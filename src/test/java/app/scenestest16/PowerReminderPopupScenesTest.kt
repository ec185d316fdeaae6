/*
 * Checks the power-reminder popup. wrapCallback gives the scene result page, which reports a
 * result after the view model's one-second delay. setUp holds back Lottie loads, as the other
 * result-page tests do, and registers the BatteryManager under the empty service name before each
 * test. The second test reads the popup's parseToken and drawable and runs its third step, which
 * passes. It then runs the check and the first step, which both throw, and expects
 * AppDatabase.INSTANCE to stay null.
 */
package app.scenestest16

import android.os.BatteryManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.R
import app.ads.delaycontrol.PopupScenesViewModel
import app.database2.AppDatabase
import app.popup.PopupInfo
import app.popup.cleanup.PowerReminderPopupScenes
import app.popup.cleanup.UselessPopupScenes
import app.scenes.result.ui.ScenesResultFragment
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl
import java.time.Duration
import java.util.concurrent.Executor

/** The power-reminder popup: its page is the scene result page; its check and first step need the item-key database. */
@RunWith(RobolectricTestRunner::class)
class PowerReminderPopupScenesTest {

    private val lottieExecutor = LottieTask.EXECUTOR

    // The result page's Lottie asset name is hidden (empty), which Lottie can't load: its loads are held back.
    @Before
    fun setUp() {
        // Lottie's load tasks are queued but never run, so they neither complete nor fail while
        // the page is shown.
        LottieTask.EXECUTOR = Executor { }
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        // The real BatteryManager is fetched by its class, then registered again on the shadow
        // context under "", so a lookup by that name returns it.
        val app = RuntimeEnvironment.getApplication()
        // the battery service's name is hidden (empty): it is found under ""
        Shadow.extract<ShadowContextImpl>(app.baseContext)
            .setSystemService("", app.getSystemService(BatteryManager::class.java))
    }

    @After
    fun restoreLottieLoads() {
        LottieTask.EXECUTOR = lottieExecutor
    }

    @Test
    fun popupsPageIsTheResultPageAndHandsBackItsResult() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val model = ViewModelProvider(activity)[PopupScenesViewModel::class.java]
        // Another popup is current while the page comes from PowerReminderPopupScenes, so only the
        // arrival of a result is checked below, not its value.
        model.current = UselessPopupScenes()
        model.config().delaySeconds = 1
        var result: Boolean? = null
        var resultPage: Fragment? = null
        val popup: PopupInfo = PowerReminderPopupScenes()
        val page = popup.wrapCallback { shown, confirmed ->
            resultPage = shown
            result = confirmed
        }!!

        assertTrue(page is ScenesResultFragment)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        assertNull(result)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // After one second of main-looper time a result has arrived, whatever its value.
        assertNotNull(result)
        assertSame(page, resultPage)
    }

    @Test
    fun checkAndFirstStepStopAtTheHiddenDatabaseName() {
        val popup = PowerReminderPopupScenes()

        assertEquals(23, popup.parseToken.index)
        assertEquals(8, popup.parseToken.popupType)
        assertEquals(R.drawable.news_tp__pop_danliangxj, popup.getPopupType())
        val steps = popup.getTaskData().items!!
        assertEquals(3, steps.size)
        // The third step is the one that passes here; the check and the first step run after it
        // and both throw.
        assertTrue(runBlocking { steps[2].callback() })
        // Room refuses the empty database name, so the count of recent levels can't be read and nothing is kept
        assertTrue(runCatching { runBlocking { popup.delayedCheck(null) } }.isFailure)
        assertTrue(runCatching { runBlocking { steps[0].callback() } }.isFailure)
        // INSTANCE is still null after both failures, so no database instance is kept for later
        // tests in this process.
        assertNull(AppDatabase.INSTANCE)
    }
}
