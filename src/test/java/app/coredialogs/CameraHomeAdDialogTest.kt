/*
 * Shows CameraHomeAdDialog through showForResult and covers both paths set by an AppPrefs flag.
 * Without the flag, the dialog stores it and closes at once. With the flag already set, it stays
 * open with an empty ad container until its close button sends BUTTON_NEGATIVE to the subscriber
 * and the dialog is dismissed.
 */
package app.coredialogs

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.CameraHomeAdDialog
import com.client.data.prefs.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraHomeAdDialogTest {

    private fun show(codes: MutableList<Int>): CameraHomeAdDialog {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = CameraHomeAdDialog()
        // The subscriber appends every emitted code, so the test can check that exactly one code
        // was sent.
        dialog.showForResult(activity.supportFragmentManager, "camera_ad").subscribe { codes += it }
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun theFirstTimeOnlyTheFlagIsStoredAndTheDialogCloses() {
        val dialog = show(mutableListOf())

        // Once the looper is idle the dialog is already gone, so the first showing never waits for
        // an ad.
        assertFalse(dialog.isAdded)
        assertTrue(AppPrefs.getStore().hasFlag(""))
    }

    @Test
    fun onceFlaggedItWaitsForTheAdAndItsCloseButtonReportsNegative() {
        // Setting the flag before the dialog is shown sends it down the second path.
        AppPrefs.getStore().setFlag("")
        val codes = mutableListOf<Int>()
        val dialog = show(codes)

        assertTrue(dialog.dialog!!.isShowing)
        // no ad is filled: the container stays empty and the dialog stays until it is closed
        assertEquals(0, dialog.cameraController.adContainer.childCount)

        dialog.cameraController.closeButton.performClick()
        // Idling after the click lets the emission and the dismissal finish before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(DialogInterface.BUTTON_NEGATIVE), codes)
        assertFalse(dialog.isAdded)
    }
}
