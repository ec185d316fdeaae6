/*
 * Tests two splash steps that show dialogs registered by id in AudioAdapter, finding each one by
 * the fragment tag "dialog_<id>". ShowDialogAction shows dialog 12 and returns true, and a second
 * invocation while that dialog is up must not build another. CheckNetworkAction shows dialog 10
 * only when KvStore's start time is 0, and @After resets that value.
 */
package app.adstest23

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.cleaner.AudioAdapter
import app.splash.ui.CheckNetworkAction
import app.splash.ui.ShowDialogAction
import app.startup.storage.KvStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SplashDialogActionsTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @After
    fun clear() = KvStore.instance.setStartTime(0)

    /**
     * Both actions are expected to add their dialog under the tag dialog_<id>.
     */
    private fun shown(id: Int) = activity.supportFragmentManager.findFragmentByTag("dialog_$id")

    @Test
    fun theDialogStepShowsDialog12OnceAtATime() {
        // Counts calls to the factory, so the final check proves that the second invoke built no
        // second dialog.
        var made = 0
        AudioAdapter.getInstance().register(12) { made++; DialogFragment() }
        assertEquals(true, ShowDialogAction(activity).invoke())
        ShadowLooper.idleMainLooper()
        assertNotNull(shown(12))
        ShowDialogAction(activity).invoke()
        ShadowLooper.idleMainLooper()
        assertEquals(1, made)
    }

    @Test
    fun theNetworkStepShowsDialog10OnlyWhileTheSdkIsNotSetUp() {
        AudioAdapter.getInstance().register(10) { DialogFragment() }
        // A non-zero start time makes the step skip its dialog; setting the time back to 0 lets
        // the same step show it.
        KvStore.instance.setStartTime(1000L)
        CheckNetworkAction(activity).invoke()
        ShadowLooper.idleMainLooper()
        assertNull(shown(10))

        KvStore.instance.setStartTime(0)
        CheckNetworkAction(activity).invoke()
        ShadowLooper.idleMainLooper()
        assertNotNull(shown(10))
    }
}
