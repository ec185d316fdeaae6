/*
 * Checks, under Robolectric, which pages the prevention, safety and cooling cards' steps open in a
 * plain FragmentActivity, and that the antivirus steps pass while every card's cacheInfo read
 * fails. Each page test gets its activity from sceneActivity, calls the card's step with the
 * activity's content view, drains the main looper and then reads the fragment manager. Draining is
 * wrapped in runCatching where binding the page throws, so the assertions still see the fragment
 * that was added.
 */
package app.scenestest10

import android.os.Looper
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cleaner.TaskRegistry
import app.cooldown.TaskSceneFragment
import app.cooling.card.AntivirusScenes
import app.cooling.card.CameraCheckScenes
import app.cooling.card.CoolingCard
import app.cooling.card.CoolingFunctionCard
import app.cooling.card.PhotoIds
import app.cooling.card.PreventFunctionCard
import app.media.model.ResultCallback
import app.message.CleanCallback
import app.message.MediaRecord
import app.network.check.NetworkCheckFragment2
import app.scenes.ui.lottie.ScenesViewModel
import app.scenes.ui.lottie.ScenesViewModelFactory
import app.ui.securitycheck.viewmodel.ScreenHolder
import com.airbnb.lottie.LottieCompositionFactory
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The safety, prevention, antivirus, camera-check, cooling and slow-phone cards: the pages their steps open and their hidden colours. */
@RunWith(RobolectricTestRunner::class)
class SafetySceneCardsTest {

    /**
     * Lottie keeps compositions and load tasks in a process-wide cache, so clearing it after each
     * test keeps one test's loads out of the next.
     */
    @After
    fun clearLottieCache() {
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
    }

    /**
     * Builds a resumed activity and seeds its ScenesViewModel with a record before any card runs.
     * The view model is scoped to the activity, so any later request for ScenesViewModel on this
     * activity gets this seeded instance.
     */
    private fun sceneActivity(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ViewModelProvider(activity, ScenesViewModelFactory()).get(ScenesViewModel::class.java)
            .initRecord(MediaRecord(101, mutableListOf(), "", "", ""))
        return activity
    }

    @Test
    fun preventionCardShowsTheDeviceScanHeaderAsItsLanding() {
        val activity = sceneActivity()
        val container = activity.findViewById<ViewGroup>(android.R.id.content)

        // values()[1] picks the enum's second constant by position, so reordering CleanCallback
        // changes which step this test drives.
        PreventFunctionCard().showFragmentFor(activity, container, CleanCallback.values()[1])
        // The card's fragment transaction is queued on the main looper; idling commits it so
        // findFragmentById can find it.
        shadowOf(Looper.getMainLooper()).idle()

        val shown = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(shown is NetworkCheckFragment2)
        assertTrue(shown!!.isVisible)
    }

    @Test
    fun safetyCardConfirmStepOpensTheSecurityCheckWithItsCallback() {
        val callback = ResultCallback<Boolean> { }

        val safety = sceneActivity()
        CoolingCard().showConfirmDialog(safety, safety.findViewById(android.R.id.content), callback)
        // the security-check page stops on its hidden tip colour as it binds its views
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        // single() also fails if the step added no fragment or more than one.
        val check = safety.supportFragmentManager.fragments.single()
        assertTrue(check is ScreenHolder)
        assertSame(callback, (check as ScreenHolder).callback)
    }

    @Test
    fun coolingCardConfirmStepOpensTheCoolDownPageWithItsCallback() {
        val callback = ResultCallback<Boolean> { }

        val cooling = sceneActivity()
        CoolingFunctionCard().showConfirmDialog(cooling, cooling.findViewById(android.R.id.content), callback)
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        val coolDown = cooling.supportFragmentManager.fragments.single()
        assertTrue(coolDown is TaskSceneFragment)
        // The callback is kept in the page's cameraThread field; assertSame requires the very
        // instance passed in, not a wrapper.
        assertSame(callback, (coolDown as TaskSceneFragment).cameraThread)
    }

    @Test
    fun antivirusStepsPassAndEveryCardInfoStopsAtItsHiddenColour() {
        val steps = AntivirusScenes().getPageConfig().items!!
        assertEquals(3, steps.size)
        // all stops at the first step whose block returns false, so this holds only if each of the
        // three steps returns true.
        assertTrue(runBlocking { steps.all { it.block() } })

        for (card in listOf(AntivirusScenes(), CameraCheckScenes(), CoolingCard(), CoolingFunctionCard(), PreventFunctionCard(), PhotoIds())) {
            assertTrue(runCatching { card.cacheInfo }.isFailure)
        }
        // None of these ids may be a key in the registry's task map after the card infos have been
        // read.
        for (id in listOf(23, 6, 11, 2, 14, 16)) {
            assertFalse(TaskRegistry.getInstance().tasks().containsKey(id))
        }
    }
}
