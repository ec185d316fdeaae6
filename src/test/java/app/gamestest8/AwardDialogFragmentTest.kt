/*
 * Navigates to AwardDialogFragment by route and shows it, expecting
 * StringIndexOutOfBoundsException while the looper runs. Even so, the award value view is already
 * visible and reads 0.0.
 */
package app.gamestest8

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ralnotix.fm.award.AwardDialogFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AwardDialogFragmentTest {

    @Test
    fun theAwardDialogIsRoutedShowsItsAmountAndStopsAtThePrizesHiddenColour() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = ARouter.getInstance().build("/libcommon/ralnotix/fm/award").navigation()
        assertTrue(dialog is AwardDialogFragment)

        (dialog as AwardDialogFragment).show(activity.supportFragmentManager, "award")
        assertThrows(StringIndexOutOfBoundsException::class.java) {
            shadowOf(Looper.getMainLooper()).idle()
        }
        // These checks run after the failure, so they show what the dialog had set up before it
        // stopped.
        assertEquals(View.VISIBLE, dialog.mBinding.tvAwardValue.visibility)
        assertEquals("0.0", dialog.mBinding.tvAwardValue.text.toString())
    }
}
