/*
 * Opens RedPacketAwardDialog through its ARouter route under a set-up AppCompatActivity, with or
 * without arguments, and runs the main looper for two seconds while catching what it throws. Both
 * tests expect a StringIndexOutOfBoundsException. With no arguments, the ok and close buttons
 * already have listeners when it happens. With a 2.5f amount, amount and money both read 2.5f, but
 * the ok button has no listener yet, so that path fails earlier.
 */
package app.gamestest14

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.layout.libcommon.binding.impl.DialogAwardRedPacketBinding
import app.ralnotix.fm.award.RedPacketAwardDialog
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RedPacketAwardDialogTest {

    private fun show(arguments: Bundle?): Pair<RedPacketAwardDialog, Throwable?> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // With no context given, navigation() returns the routed fragment instance itself rather
        // than starting anything.
        val dialog = ARouter.getInstance().build("/libcommon/ralnotix/fm/red_packet_award/dialog").navigation()
        assertTrue(dialog is RedPacketAwardDialog)
        (dialog as RedPacketAwardDialog).arguments = arguments
        dialog.show(activity.supportFragmentManager, "red_packet")
        // idleFor runs the dialog's creation and any work posted within two seconds; the first
        // exception is kept for the caller instead of failing the test here.
        val error = runCatching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }.exceptionOrNull()
        return dialog to error
    }

    @Test
    fun withNoAmountTheDialogSetsItsButtonsThenStopsAtTheRollingMoneysHiddenColour() {
        val (dialog, error) = show(null)
        assertTrue(error is StringIndexOutOfBoundsException)
        val binding = dialog.binding as DialogAwardRedPacketBinding
        assertTrue(binding.btnOk.hasOnClickListeners())
        assertTrue(binding.btnClose.hasOnClickListeners())
    }

    @Test
    fun anAmountStopsTheDialogAtItsHiddenColourBeforeTheMoneyRolls() {
        // amount, money and maximum are read under one hidden (empty) key
        val (dialog, error) = show(Bundle().apply { putFloat("", 2.5f) })
        assertTrue(error is StringIndexOutOfBoundsException)
        assertEquals(2.5f, dialog.amount)
        assertEquals(2.5f, dialog.money)
        assertFalse((dialog.binding as DialogAwardRedPacketBinding).btnOk.hasOnClickListeners())
    }
}
