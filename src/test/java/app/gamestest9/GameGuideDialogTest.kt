/*
 * Launches GuideView created with 12.5f through RequestLauncher and follows its countdown. At
 * first the countdown text is disabled, shows 1 or 2, and the close view is gone. Three seconds
 * later the text is empty and enabled, and the close view is visible. Clicking close then delivers
 * -2 to the callback.
 */
package app.gamestest9

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.award.dialog.GuideView
import app.award.dialog.RequestLauncher
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GameGuideDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theGuideShowsItsCloseButtonWhenItsCountdownEnds() {
        val dialog = GuideView.newInstance(12.5f)
        val codes = mutableListOf<Int>()
        RequestLauncher(activity).launchTask(dialog, activity.supportFragmentManager, "game_guide") { codes += it }
        shadowOf(Looper.getMainLooper()).idle()

        val countdown = dialog.binding.countdownText
        assertFalse(countdown.isEnabled)
        // the seconds left show while the countdown runs
        assertTrue(countdown.text.toString().toInt() in 1..2)
        assertEquals(View.GONE, dialog.binding.closeView.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(countdown.isEnabled)
        assertEquals("", countdown.text.toString())
        assertEquals(View.VISIBLE, dialog.binding.closeView.visibility)

        dialog.binding.closeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-2), codes)
    }
}
