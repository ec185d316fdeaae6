package app.toolstest3

import android.app.Activity
import app.settings.launcher.AndroidSettingsLauncher
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsOpenerFallbackTest {

    @Test
    fun plainPhoneOpensTheSystemPagesAndFallsBackToTheFailureDialog() {
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        val launcher = AndroidSettingsLauncher()

        // a page that the phone has opens in a new task, with no dialog
        assertTrue(launcher.openBatterySettings(activity))
        assertNotNull(shadowOf(activity).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog())

        // the system settings have no plain opener: the failure dialog shows instead
        assertFalse(launcher.openSystemSettings(activity))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }
}
