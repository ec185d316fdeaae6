/*
 * Checks that debouncedClicks lets only the first of two back-to-back clicks reach the callback,
 * and lets a later click through once enough time has passed.
 */
package app.start

import android.view.View
import org.robolectric.RuntimeEnvironment
import app.router.extensions.debouncedClicks
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewClicksTest {

    @Test
    fun twoTapsWithinHalfASecondGiveOneCallback() {
        val view = View(RuntimeEnvironment.getApplication())
        var clicks = 0
        view.debouncedClicks { clicks++ }
        view.performClick()
        view.performClick()
        assertEquals(1, clicks)
        // 600 ms is longer than the half-second window in the test name, so the third click must
        // count and raise the total to 2.
        Thread.sleep(600)
        view.performClick()
        assertEquals(2, clicks)
    }
}
