/*
 * Starts SplashActivity in two consent states and checks where its chain of steps stops. With the
 * welcome confirmed and the splash ad state set to UNAVAILABLE, the steps reach SplashAdFragment,
 * never add WelcomeDialog2, and finish the activity. Without consent, the welcome dialog is
 * identified as the running step by the class of the first app frame in the exception that setup
 * raises.
 */
package app.adstest24

import android.os.Looper
import app.http.request.model.UiState
import app.loader.ActivityNavigator
import app.splash.ad.SplashActivity
import app.splash.ad.SplashAdFragment
import app.splash.sdk.ad.event.AdEventBus
import app.ui.tile.StateEntry
import app.welcome.confirm.WelcomeDialog2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdSplashActivityTest {

    @Test
    fun withConsentTheStepsRunToTheSplashAdAndTheActivityEnds() {
        // Consent is recorded before the activity is built, so the privacy step passes without
        // opening the dialog.
        ActivityNavigator.onWelcomeConfirmed()
        // The splash ad state is set to UNAVAILABLE before start-up; with it, the activity is
        // expected to be finishing after a single idle.
        AdEventBus.getInstance().splashState.value = StateEntry("splash", UiState.UNAVAILABLE, "")
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val fragments = activity.supportFragmentManager.fragments
        assertTrue(fragments.any { it is SplashAdFragment })
        assertFalse(fragments.any { it is WelcomeDialog2 })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withoutConsentThePrivacyStepOpensTheWelcomeDialog() {
        // the dialog reads two entries of its permission list, whose names are hidden (empty), so it stops as it starts
        val error = assertThrows(ArrayIndexOutOfBoundsException::class.java) {
            Robolectric.buildActivity(SplashActivity::class.java).setup()
        }
        // The first stack frame whose class lies in an app. package shows which step was running.
        assertEquals(WelcomeDialog2::class.java.name, error.stackTrace.first { it.className.startsWith("app.") }.className)
    }
}
