/*
 * Resolves MoneyTaskDialog and WithdrawFragment through their ARouter routes and checks each is
 * the expected type. Each is then shown on a set-up activity, and draining the main looper is
 * expected to throw StringIndexOutOfBoundsException.
 */
package app.gamestest7

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.ralnotix.fm.award.MoneyTaskDialog
import app.ralnotix.fm.award.WithdrawFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoneyTaskDialogTest {

    @Test
    fun theMoneyTaskDialogIsRoutedAndStopsAtItsTitlesHiddenColour() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ARouter.getInstance().build("/libcommon/ralnotix/fm/video/dialog").navigation()
        assertTrue(dialog is MoneyTaskDialog)

        (dialog as MoneyTaskDialog).show(activity.supportFragmentManager, "money_task")
        // show() only commits a transaction; the dialog's views are built when the looper runs it,
        // which is where the exception is expected.
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theWithdrawDialogIsRoutedAndStopsAtItsCoinsHiddenColour() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ARouter.getInstance().build("/ralnotix/fmt/withdraw").navigation()
        assertTrue(dialog is WithdrawFragment)

        (dialog as WithdrawFragment).show(activity.supportFragmentManager, "withdraw")
        // As above, the exception is expected from the looper run that builds the withdraw
        // dialog's views, not from show() itself.
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
