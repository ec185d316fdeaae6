/*
 * Drives SplashAdFragment inside a Robolectric activity by writing states into the splashState of
 * the AdEventBus singleton and reading the result of the fragment's view model. The main looper is
 * advanced by hand to test the time-out and to run posted work. Each test resets the shared state
 * first, then hosts a fresh fragment. It checks the outcome of a time-out with no ad, a failed ad,
 * and a shown ad followed by a click and a close.
 */
package app.adstest4

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.http.request.model.UiState
import app.splash.ad.SplashAdFragment
import app.splash.ad.databinding.SplashAdBinding
import app.splash.sdk.ad.event.AdEventBus
import app.ui.tile.StateEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SplashAdFragmentTest {

    /**
     * A getter, so each use reads splashState from the singleton again.
     */
    private val bus get() = AdEventBus.getInstance().splashState

    /**
     * The bus belongs to a process-wide singleton, so a state left by an earlier test would reach
     * the new fragment as soon as it observes. A neutral UNAVAILABLE entry prevents that.
     */
    @Before
    fun neutralState() {
        bus.value = StateEntry("splash", UiState.UNAVAILABLE, "")
    }

    /**
     * Builds and sets up an activity, adds the fragment with commitNow so it is attached before
     * this returns, then idles the main looper so that work posted while starting has run.
     */
    private fun host(): Pair<FragmentActivity, SplashAdFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SplashAdFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        return activity to fragment
    }

    @Test
    fun withoutAnAdTheFragmentTimesOutAfterFiveSecondsAndRemovesItself() {
        val (activity, fragment) = host()
        val vm = SplashAdFragment.getViewModel(fragment)

        // 4900 ms is still short of the 5 s time-out, so there is no result yet and the fragment
        // is still added.
        shadowOf(Looper.getMainLooper()).idleFor(4900, TimeUnit.MILLISECONDS)
        assertNull(vm.result.value)
        assertTrue(fragment.isAdded)

        // 200 ms more makes 5100 ms, past the 5000 ms limit: the result becomes -3 and the
        // fragment removes itself, leaving the activity with no fragments.
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        assertEquals(-3, vm.result.value)
        assertFalse(fragment.isAdded)
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun aFailedAdEndsTheSplashAdAtOnce() {
        val (_, fragment) = host()
        val vm = SplashAdFragment.getViewModel(fragment)

        // A FAILED state ends the page after one idle, with result -2, and no time-out has to
        // pass.
        bus.value = StateEntry("splash", UiState.FAILED, "no fill")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(-2, vm.result.value)
        assertFalse(fragment.isAdded)
    }

    @Test
    fun aShownAdGetsTheLogoStopsTheTimeOutAndEndsWhenClosed() {
        val (_, fragment) = host()
        val vm = SplashAdFragment.getViewModel(fragment)

        bus.value = StateEntry("splash", UiState.SHOWN, "")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = fragment.requireBinding() as SplashAdBinding
        // Once SHOWN, the root's background is a ColorDrawable whose colour int is -1, and the
        // logo image has a drawable.
        assertEquals(-1, (binding.rootLayout.background as ColorDrawable).color)
        assertNotNull(binding.logoImage.drawable)

        // shown: the 5 s time-out no longer ends it
        shadowOf(Looper.getMainLooper()).idleFor(6, TimeUnit.SECONDS)
        assertNull(vm.result.value)
        assertTrue(fragment.isAdded)

        // No idle is needed here: the click sets the result to -1 at once, and the fragment stays
        // added.
        bus.value = StateEntry("splash", UiState.CLICKED, "")
        assertEquals(-1, vm.result.value)
        assertTrue(fragment.isAdded)

        // CLOSED is what ends a shown ad: after an idle the result is -3, the same value as a
        // time-out, and the fragment is gone.
        bus.value = StateEntry("splash", UiState.CLOSED, "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-3, vm.result.value)
        assertFalse(fragment.isAdded)
    }
}
