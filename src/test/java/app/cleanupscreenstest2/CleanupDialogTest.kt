/*
 * Shows a CleanupDialogFragment built from DialogParams with a title, a message, two button texts
 * and confirm and cancel lambdas. It checks the texts and the confirm path. Between showing and
 * clicking, the activity is paused, stopped, has its state saved and is restarted, so the confirm
 * click lands on a dialog that has been through a save.
 */
package app.cleanupscreenstest2

import android.os.Bundle
import android.os.Parcel
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.ui.cleanup.dialog.CleanupDialogFragment
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class CleanupDialogTest {

    @Test
    fun confirmDialogShowsItsTextsAndConfirmRunsTheCallbackAndCloses() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val activity = controller.get()
        var confirmed = 0
        var cancelled = 0
        val dialog = CleanupDialogFragment.newInstance(
            CleanupDialogFragment.DialogParams(
                "Delete", SpannableStringBuilder("3 files"), "OK", "Cancel",
                { confirmed++ }, { cancelled++ }
            )
        )
        dialog.show(activity.supportFragmentManager, null)
        // show commits its fragment transaction asynchronously, and idling the main looper makes
        // the view exist before requireView is called.
        ShadowLooper.idleMainLooper()

        val root = dialog.requireView()
        assertEquals("Delete", root.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("3 files", root.findViewById<TextView>(R.id.tv_message).text.toString())
        // the app goes to the background: its saved state, the dialog's arguments with it, is written to a parcel
        val saved = Bundle().also { controller.pause().stop().saveInstanceState(it) }
        // Writing the bundle to a Parcel throws if any saved value cannot be parcelled, so such a
        // value fails the test at this step.
        Parcel.obtain().apply { writeBundle(saved) }.recycle()
        controller.start().resume()
        root.findViewById<TextView>(R.id.tv_confirm).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(1, confirmed)
        assertEquals(0, cancelled)
        // confirmed at 1 and cancelled at 0 show that only the confirm lambda ran, and isAdded
        // false shows the dialog removed itself.
        assertFalse(dialog.isAdded)
    }
}
