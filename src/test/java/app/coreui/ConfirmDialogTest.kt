/*
 * Shows a ConfirmDialogFragment with a title and a message and checks that both texts reach the
 * binding. It then presses the confirm button. The three subscribe handlers record each emitted
 * code and whether completion arrived. The test expects a single -1 code, then completion, and the
 * fragment removed once the looper has run.
 */
package app.coreui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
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
class ConfirmDialogTest {

    @Test
    fun theDialogShowsItsTextsAndReportsTheButtonPressed() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val codes = mutableListOf<Int>()
        var ended = false
        val dialog = ConfirmDialogFragment().apply {
            titleText = "Delete the folder?"
            messageText = "Its photos go to the recycle bin."
        }
        dialog.showForResult(activity.supportFragmentManager, "confirm").subscribe({ codes += it }, {}, { ended = true })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("Delete the folder?", dialog.binding.titleView.text.toString())
        assertEquals("Its photos go to the recycle bin.", dialog.binding.messageView.text.toString())
        assertTrue(dialog.dialog!!.isShowing)

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // -1 is the value of DialogInterface.BUTTON_POSITIVE.
        assertEquals(listOf(-1), codes)
        assertTrue(ended)
        assertFalse(dialog.isAdded)
    }
}
