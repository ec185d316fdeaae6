/*
 * Checks WallpaperSettingDialog inside a Robolectric activity. Shown through showForResult, the
 * dialog must display a LoadingDrawable spinner, pass the pressed button's code to the subscriber
 * and then remove itself. When the shared ValueSlider model's zoom equals its heightScale, a plain
 * show must leave the fragment unadded. Each step idles the main looper so that fragment
 * transactions and dismissal finish before the assertions run.
 */
package app.coredialogs

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.model.slider.result.ValueSlider
import app.ui.dialog.WallpaperSettingDialog
import com.widget.progress.android.spinner.style.LoadingDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperSettingDialogTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets its own activity and
     * fragment manager.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun theDialogSpinsAndItsButtonsReportTheChoice() {
        val codes = mutableListOf<Int>()
        val dialog = WallpaperSettingDialog()
        dialog.showForResult(activity.supportFragmentManager, "wallpaper_setting").subscribe { codes += it }
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.dialog!!.isShowing)
        assertTrue(dialog.binding.loading.indeterminateDrawable is LoadingDrawable)

        dialog.binding.yesBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one code must arrive, and it must be BUTTON_POSITIVE.
        assertEquals(listOf(DialogInterface.BUTTON_POSITIVE), codes)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun itIsNotShownOnceThePoolIsFull() {
        val model = ValueSlider.holder.get().model
        // This test treats zoom equal to heightScale as a full pool. The model comes from a
        // process-wide holder, so the finally block resets zoom to 0 for other tests.
        model.zoom = model.heightScale
        try {
            val dialog = WallpaperSettingDialog()
            dialog.show(activity.supportFragmentManager, "wallpaper_setting")
            shadowOf(Looper.getMainLooper()).idle()
            assertFalse(dialog.isAdded)
        } finally {
            model.zoom = 0f
        }
    }
}
