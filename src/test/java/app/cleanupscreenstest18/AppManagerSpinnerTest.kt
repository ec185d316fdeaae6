package app.cleanupscreenstest18

import android.view.MotionEvent
import android.view.View
import app.cleanup.CleanupSpinnerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app manager's sort spinner screen, as the manifest declares it: its five modes (their names are hidden), hidden while touched, shown again on focus. */
@RunWith(RobolectricTestRunner::class)
class AppManagerSpinnerTest {

    @Test
    fun theSpinnerListsItsModesHidesOnTouchAndShowsAgainOnFocus() {
        val activity = Robolectric.buildActivity(CleanupSpinnerActivity::class.java).setup().get()
        val spinner = activity.spinner!!
        assertEquals(5, spinner.adapter.count)
        assertEquals("", spinner.adapter.getItem(0))

        // on a touch screen the spinner holds no focus; here it took the window's first focus, which hiding it would give up (and so show it again)
        spinner.isFocusable = false
        val touch = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0)
        shadowOf(spinner).onTouchListener.onTouch(spinner, touch)
        assertEquals(View.INVISIBLE, spinner.visibility)

        spinner.onFocusChangeListener.onFocusChange(spinner, true)
        assertEquals(View.VISIBLE, spinner.visibility)
    }
}
