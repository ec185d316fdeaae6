/*
 * Tests the drawing seek layout through one drag. A press on the seek container shows the tip with
 * the current and total times, and it widens the bar. Outside progress updates are ignored while
 * dragging. On release the tip hides, and the bar keeps its drag height until about a second
 * later. After that, progress can be set from outside again.
 */
package app.vendoredtest4

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.core.view.DPDrawSeekLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawSeekLayoutTest {

    private fun touch(view: View, action: Int, x: Float) {
        val t = SystemClock.uptimeMillis()
        val ev = MotionEvent.obtain(t, t, action, x, 12f, 0)
        view.dispatchTouchEvent(ev)
        ev.recycle()
    }

    /**
     * Formats milliseconds as minutes and seconds using integer division, so 125999 becomes 125 s,
     * which is 02:05.
     */
    private fun mmss(ms: Int) = String.format("%02d:%02d", ms / 1000 / 60, ms / 1000 % 60)

    @Test
    fun draggingShowsTheTimesKeepsTheThumbAndRevertsASecondAfterRelease() {
        val seek = DPDrawSeekLayout(RuntimeEnvironment.getApplication())
        seek.measure(
            View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
        )
        seek.layout(0, 0, 1000, 200)
        seek.setMax(125999)
        seek.setProgress(1000)
        assertEquals(View.GONE, seek.tipLayout.visibility)

        val container = seek.findViewById<View>(R.id.ttdp_draw_seekview_seekcontainer)
        touch(container, MotionEvent.ACTION_DOWN, 500f)
        assertEquals(View.VISIBLE, seek.tipLayout.visibility)
        // The total time comes from the 125999 max and is shown as 02:05.
        assertEquals("02:05", seek.totalTimeView.text.toString())
        val dragged = seek.seekBar.progress
        assertEquals(mmss(dragged), seek.currentTimeView.text.toString())
        assertEquals(4, seek.seekBar.maxHeight)

        seek.setProgress(0)
        // While a drag is in progress, a progress set from outside does not replace the dragged
        // value.
        assertEquals(dragged.toLong(), seek.progress)

        touch(container, MotionEvent.ACTION_UP, 500f)
        assertEquals(View.GONE, seek.tipLayout.visibility)
        // 500 ms after release the bar is still 4 high, and by 1100 ms it is back to 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(4, seek.seekBar.maxHeight)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(2, seek.seekBar.maxHeight)
        // Once the drag state has ended, setting progress from outside works again.
        seek.setProgress(0)
        assertEquals(0L, seek.progress)
    }
}
