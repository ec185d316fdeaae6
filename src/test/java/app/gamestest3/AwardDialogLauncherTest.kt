/*
 * Launches ConfirmDialogFragment through RequestLauncher while the activity is only created.
 * Nothing may be added until the activity is started and resumed. After that the dialog is
 * showing, and a confirm click hands -1 to the callback.
 */
package app.gamestest3

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.award.dialog.RequestLauncher
import app.ui.dialog.ConfirmDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AwardDialogLauncherTest {

    @Test
    fun theDialogWaitsForThePageToStartAndItsCodeReachesTheCallback() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val activity = controller.get()
        val dialog = ConfirmDialogFragment()
        val codes = mutableListOf<Int>()

        // The lambda collects every result code the launcher passes back; exactly one, -1, is
        // expected.
        RequestLauncher(activity).launchTask(dialog, activity.supportFragmentManager, "award") { codes += it }
        shadowOf(Looper.getMainLooper()).idle()
        // With the activity only created, the launch is still pending even after the looper
        // drains.
        assertFalse(dialog.isAdded)

        controller.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.dialog!!.isShowing)

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-1), codes)
    }
}
