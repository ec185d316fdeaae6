/*
 * Drives the uninstall, power-reminder and battery-runtime popups directly, without an activity.
 * Each test reads a popup's step list, parseToken fields and drawable or layout, then runs steps
 * or delayedCheck inside runBlocking. Steps expected to throw are wrapped in runCatching and
 * checked only for failure. The uninstall test first installs one other package through the shadow
 * package manager. The battery test swaps the process-wide Battery.state and restores it in
 * finally.
 */
package app.scenestest11

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.BatteryManager
import app.R
import app.lifecycle.Battery
import app.popup.cleanup.AppRemovePopupTasks
import app.popup.cleanup.PowerReminderScene
import app.popup.cleanup.RechargeOutPopup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowContextImpl

/** The out-of-app uninstall, power-reminder and battery-runtime popups: their steps, checks and the texts they work out. */
@RunWith(RobolectricTestRunner::class)
class MorePopupScenesTest {

    @Test
    fun uninstallPopupEndsTheOtherAppsThenStopsAtItsHiddenColour() {
        val app = RuntimeEnvironment.getApplication()
        // The shadow package manager registers a package besides this app's own, which gives the
        // popup's first step another app to work on.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.other"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.other" }
        })
        val popup = AppRemovePopupTasks()

        val steps = popup.getTaskData().items!!
        assertEquals(3, steps.size)
        // Only the first step must return true; the second is expected to throw.
        assertTrue(runBlocking { steps[0].callback() })
        // the clean step writes its first line, then its count's colour is hidden
        assertTrue(runCatching { runBlocking { steps[1].callback() } }.isFailure)
        assertEquals(21, popup.parseToken.index)
        assertEquals(7, popup.parseToken.popupType)
        assertEquals(R.drawable.nf_img_pop_uninstall, popup.getPopupType())
    }

    @Test
    fun uninstallPopupsCheckRefusesAnEmptyPackageAndStopsAtTheHiddenColourOtherwise() {
        val popup = AppRemovePopupTasks()

        // A null or empty package name gives false rather than throwing; only a non-empty name
        // reaches the part that fails.
        assertFalse(runBlocking { popup.delayedCheck(null) })
        assertFalse(runBlocking { popup.delayedCheck("") })
        assertTrue(runCatching { runBlocking { popup.delayedCheck("com.example.gone") } }.isFailure)
    }

    @Test
    fun powerReminderPopupHasNoStepsAndItsCheckStopsAtItsHiddenColour() {
        val popup = PowerReminderScene()

        assertTrue(popup.getTaskData().items!!.isEmpty())
        assertEquals(25, popup.parseToken.index)
        assertEquals(9, popup.parseToken.popupType)
        assertEquals(R.drawable.img_pop_phone_screen, popup.getPopupType())
        assertTrue(popup.shouldShowPopup(null))
        assertTrue(runCatching { runBlocking { popup.delayedCheck("5") } }.isFailure)
    }

    @Test
    fun batteryRuntimePopupWorksOutTheTimeLeftFromTheBatteryLevel() {
        val app = RuntimeEnvironment.getApplication()
        // the battery service's name is hidden (empty): it is found under ""
        Shadow.extract<ShadowContextImpl>(app.baseContext)
            .setSystemService("", app.getSystemService(BatteryManager::class.java))
        // Battery.state is shared by the whole process. Saving it here and restoring it in finally
        // keeps the levels set below from reaching other tests.
        val before = Battery.state
        try {
            // 27 h 13 min at a full battery; the hidden word between hours and minutes is empty
            Battery.state = Battery.BatteryState().apply { level = 50 }
            // Half of 27 h 13 min (1633 min) is 816.5 min, cut to 816 min. That is 13 h 36 min,
            // which reads as "1336" with the empty word between the hours and the minutes.
            assertEquals("1336", RechargeOutPopup().countdownText)
            Battery.state = Battery.BatteryState().apply { level = 1 }
            // At 1% the time left is about 16 minutes. No hours part is written for 0 hours, which
            // leaves "16".
            val popup = RechargeOutPopup()
            assertEquals("16", popup.countdownText)
            assertEquals(R.layout.news_tp_pop_power_out, popup.getLayoutResId())
            // its texts' colour is hidden, so its first step stops as it writes them
            assertTrue(runCatching { runBlocking { popup.getTaskData().items!!.first().callback() } }.isFailure)
        } finally {
            Battery.state = before
        }
    }
}
