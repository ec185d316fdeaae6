/*
 * Shows CountdownDialog through RequestLauncher and steps the main looper's clock. Right after it
 * is shown, the dialog displays 1 or 2 seconds left, with the countdown view hidden. After three
 * more seconds the seconds text is empty and the countdown view is visible.
 */
package app.gamestest10

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.award.dialog.CountdownDialog
import app.award.dialog.RequestLauncher
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CountdownDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theCountdownShowsItsSecondsLeftThenItsCountdownView() {
        val dialog = CountdownDialog()
        // Shows the dialog under the tag "countdown", with a callback that does nothing.
        RequestLauncher(activity).launchTask(dialog, activity.supportFragmentManager, "countdown") { }
        // Idling lets the show transaction run so the dialog's binding exists.
        shadowOf(Looper.getMainLooper()).idle()

        val seconds = dialog.binding.countdownText
        // Allows 1 or 2, since the first tick may already have passed.
        assertTrue(seconds.text.toString().toInt() in 1..2)
        assertEquals(View.GONE, dialog.binding.countdownView.visibility)

        // Moves the paused looper's clock on by 3 s, so every pending tick runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("", seconds.text.toString())
        assertEquals(View.VISIBLE, dialog.binding.countdownView.visibility)
    }
}
