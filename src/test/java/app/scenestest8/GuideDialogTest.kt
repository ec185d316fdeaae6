package app.scenestest8

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.alert.ItemType
import app.guide.dialog.NewUserGuideDialog
import app.magic.camera.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The new-user guide: it offers another guide type than the one the user came from and reports the one taken. */
@RunWith(RobolectricTestRunner::class)
class GuideDialogTest {

    @Test
    fun confirmReportsAnotherTypeThanTheShownOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = NewUserGuideDialog()
        val codes = mutableListOf<Int>()
        dialog.showForResult(activity.supportFragmentManager, "guide").subscribe { codes.add(it) }
        shadowOf(Looper.getMainLooper()).idle()

        dialog.requireView().findViewById<View>(R.id.confirm_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // without arguments the dialog stands for the second type
        assertEquals(1, codes.size)
        assertNotEquals(ItemType.SECOND.ordinal, codes[0])
        assertFalse(dialog.isAdded)
    }
}
