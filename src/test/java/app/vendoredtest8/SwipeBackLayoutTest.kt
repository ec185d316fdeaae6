/*
 * Robolectric tests for a layout that lets the user swipe its content view off to the right from
 * the left edge. A real activity hosts the layout so that it gets a size. A helper feeds it touch
 * events and then steps the settle animation frame by frame. One listener records drag states,
 * progress values, threshold hits and finishes, and the tests check those records and where the
 * content ends up.
 */
package app.vendoredtest8

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.dp.core.view.swipe.DPSwipeBackLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SwipeBackLayoutTest {

    private lateinit var layout: DPSwipeBackLayout
    private lateinit var content: View
    /**
     * These counters and lists are fresh for each test because JUnit makes a new instance per
     * test.
     */
    private var thresholds = 0
    private var finishes = 0
    private val progress = mutableListOf<Float>()
    private val states = mutableListOf<Int>()

    @Before
    fun setUp() {
        // The layout is measured and laid out only after being set as the activity's content and
        // the main looper is idled, so layout.width is not zero when a test reads it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        layout = DPSwipeBackLayout(activity)
        content = View(activity)
        layout.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layout.setContentView(content)
        layout.addSwipeListener(object : DPSwipeBackLayout.SwipeFinishListener {
            override fun onSwipeStateChanged(state: Int) { states.add(state) }
            override fun onSwipeProgress(state: Int, value: Float) { progress.add(value) }
            override fun onSwipeThresholdReached() { thresholds++ }
            override fun onSwipeFinished() { finishes++ }
        })
        activity.setContentView(layout)
        ShadowLooper.idleMainLooper()
    }

    /**
     * The first point becomes DOWN, the last UP and any between them MOVE. Times are offsets from
     * one start time, and y stays at 200, so only x and speed vary.
     */
    private fun swipe(vararg points: Pair<Float, Long>) {
        val start = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, at) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            val event = MotionEvent.obtain(start, start + at, action, x, 200f, 0)
            layout.dispatchTouchEvent(event)
            event.recycle()
        }
        var frames = 0
        // After the touch ends, frames of 16 ms are stepped while the drag helper is not idle. The
        // cap of 300 frames stops the loop if the state never returns to 0.
        while (layout.dragHelper.dragState != 0 && frames++ < 300) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
            layout.computeScroll()
        }
    }

    @Test
    fun aFastSwipeFromTheLeftEdgeCarriesThePageOutAndFinishesIt() {
        val width = layout.width.toFloat()
        // The touch starts at x = 10, near the left edge, and reaches 70% of the width 30 ms
        // later. That is fast enough to reach the threshold once and carry the page out.
        swipe(10f to 0L, 30f to 10L, width * 0.7f to 30L, width * 0.7f to 40L)

        assertEquals(1, thresholds)
        // dragging, then settling, then at rest
        assertEquals(listOf(1, 2, 0), states)
        assertTrue(finishes > 0)
        // The content must end beyond the layout's right edge, fully off screen.
        assertTrue(content.left > width)
        assertEquals(0, layout.dragHelper.dragState)
    }

    @Test
    fun aSlowShortSwipeSettlesBackWithoutFinishing() {
        // Moving 70 pixels over two seconds is slow and short, so the content settles back to 0
        // without finishing. The last two points are identical, so the fourth becomes a MOVE in
        // place and the fifth the UP.
        swipe(10f to 0L, 40f to 1000L, 80f to 2000L, 80f to 3000L, 80f to 3000L)

        assertTrue(progress.isNotEmpty())
        assertEquals(0, content.left)
        assertEquals(0, finishes)
    }

    @Test
    fun aTouchAwayFromTheEdgeDragsNothing() {
        // The touch starts mid-width, away from the left edge, so the drag is never picked up: no
        // progress is reported and the content stays put.
        val middle = layout.width / 2f
        swipe(middle to 0L, middle + 40f to 10L, middle + 150f to 20L, middle + 150f to 30L)

        assertTrue(progress.isEmpty())
        assertEquals(0, content.left)
    }

    @Test(expected = IllegalArgumentException::class)
    fun theThresholdMustLieStrictlyBetweenZeroAndOne() {
        // 1.0 lies outside the open range (0, 1), so the setter throws.
        layout.setScrollThresHold(1.0f)
    }
}
