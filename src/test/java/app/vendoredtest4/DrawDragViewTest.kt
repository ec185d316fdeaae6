/*
 * Tests the drag-to-dismiss view. A drag that runs long enough slides the content off the bottom
 * and calls the listener, while a short, slow drag lets it snap back. The view is built in code
 * around a web view with the comment id, then hosted in a 1500-pixel-tall content area. Drags are
 * sent as timed events, and the settle step then advances the scroll frame by frame.
 */
package app.vendoredtest4

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.core.view.DPDrawDragView
import com.bytedance.sdk.dp.core.web.DPWebView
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
class DrawDragViewTest {

    private fun dragView(activity: Activity): DPDrawDragView {
        val drag = DPDrawDragView(activity)
        val content = FrameLayout(activity)
        val web = DPWebView(activity)
        web.id = R.id.ttdp_draw_comment_web
        content.addView(web)
        drag.addView(content)
        // The view is built in code, not inflated, so onFinishInflate is called by hand, after the
        // children are added, to let the view find them.
        drag.onFinishInflate()
        activity.setContentView(drag, android.view.ViewGroup.LayoutParams(1080, 1500))
        shadowOf(Looper.getMainLooper()).idle()
        return drag
    }

    /**
     * All events share one down time. The ten moves are 50 ms apart, and y moves in equal steps:
     * from 100 to 900 each step is 80.
     */
    private fun drag(view: DPDrawDragView, fromY: Float, toY: Float) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float, at: Long) {
            val ev = MotionEvent.obtain(down, at, action, 300f, y, 0)
            view.dispatchTouchEvent(ev)
            ev.recycle()
        }
        send(MotionEvent.ACTION_DOWN, fromY, down)
        val steps = 10
        for (i in 1..steps) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            send(MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * i / steps, SystemClock.uptimeMillis())
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        send(MotionEvent.ACTION_UP, toY, SystemClock.uptimeMillis())
    }

    /**
     * Idles 16 ms and calls computeScroll, 100 times over, which is 1.6 s in all, so the scroll
     * animation advances step by step until it is done.
     */
    private fun settle(view: DPDrawDragView) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            view.computeScroll()
        }
    }

    @Test
    fun aLongDragDownSlidesTheContentOutAndReportsTheDismiss() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = dragView(activity)
        // With the 1500-pixel height, the threshold is 500.
        assertEquals(500, view.dragThreshold)
        var dismissed = 0
        view.setListener { dismissed++ }

        // An 800-pixel drag passes the 500 threshold, so the content ends at top 1500, the full
        // height, and the listener runs once.
        drag(view, 100f, 900f)
        settle(view)
        assertFalse(view.dismissed)
        assertEquals(1500, view.contentView.top)
        assertEquals(1, dismissed)
    }

    @Test
    fun aShortSlowDragSnapsTheContentBack() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = dragView(activity)
        var dismissed = 0
        view.setListener { dismissed++ }

        // Moving 100 pixels in about half a second stays under the threshold, so the content
        // returns to top 0 and the listener is never called.
        drag(view, 100f, 200f)
        settle(view)
        assertFalse(view.dismissed)
        assertEquals(0, view.contentView.top)
        assertEquals(0, dismissed)
    }
}
