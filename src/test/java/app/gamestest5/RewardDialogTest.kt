/*
 * Covers three reward dialogs. RedPacketSuccessFragment is launched through RequestLauncher. Its
 * countdown text starts disabled and showing 2, becomes clickable after three seconds, and a click
 * then closes it with code -2. With ValueSlider's zoom raised to heightScale, the same dialog is
 * never added. LotteryRedPacketDialog keeps its tip gone until its countdown ends.
 */
package app.gamestest5

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.award.dialog.LotteryRedPacketDialog
import app.award.dialog.RedPacketSuccessFragment
import app.award.dialog.RequestLauncher
import app.model.slider.result.ValueSlider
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
class RewardDialogTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theCloseButtonWaitsForItsCountdownThenClosesWithMinusTwo() {
        val dialog = RedPacketSuccessFragment()
        val codes = mutableListOf<Int>()
        RequestLauncher(activity).launchTask(dialog, activity.supportFragmentManager, "red_packet_suc") { codes += it }
        shadowOf(Looper.getMainLooper()).idle()

        val close = dialog.binding.countdownText
        assertFalse(close.isEnabled)
        assertEquals("2", close.text.toString())

        // Three seconds outlasts a countdown starting at 2, so the close becomes enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(close.isEnabled)
        close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(-2), codes)
    }

    @Test
    fun noAwardDialogShowsOnceThePoolIsFull() {
        val pool = ValueSlider.get()
        // zoom equal to heightScale counts as a full pool; the finally block resets zoom to 0f
        // even when the assertion fails.
        pool.zoom = pool.heightScale
        try {
            RedPacketSuccessFragment().show(activity.supportFragmentManager, "red_packet_suc")
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.supportFragmentManager.fragments.isEmpty())
        } finally {
            pool.zoom = 0f
        }
    }

    @Test
    fun theRedPacketShowsItsTipWhenItsCountdownEnds() {
        val dialog = LotteryRedPacketDialog()
        dialog.show(activity.supportFragmentManager, "red_packet")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, dialog.binding.tipView.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, dialog.binding.tipView.visibility)
    }
}
