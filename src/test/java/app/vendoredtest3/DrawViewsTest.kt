/*
 * Checks four drawing-feed views under Robolectric, all in one test: a cover view that keeps an
 * aspect ratio, a horizontal list that decides whether its parent may take a touch gesture, a line
 * bar with chained animations and a fade-out, and a flipper that stops flipping once its window is
 * hidden. Animations and delayed flips only move forward when the main looper is idled for a set
 * span of time, so each assertion comes after such an idle.
 */
package app.vendoredtest3

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.bytedance.sdk.dp.core.view.DPDrawCoverView
import com.bytedance.sdk.dp.core.view.DPDrawLineBar
import com.bytedance.sdk.dp.core.view.ViewFlipper2
import com.bytedance.sdk.dp.core.view.rv.DPHorizontalRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DrawViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Stands in as the list's parent. Every disallow request is recorded and super is not called,
     * so the test reads the list's own sequence of decisions.
     */
    private class Host : FrameLayout(RuntimeEnvironment.getApplication()) {
        val disallowed = mutableListOf<Boolean>()
        override fun requestDisallowInterceptTouchEvent(disallow: Boolean) {
            disallowed += disallow
        }
    }

    /**
     * Sends one event with equal down and event times through dispatchTouchEvent. The event is
     * recycled afterwards, so it must not be touched after that.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val t = SystemClock.uptimeMillis()
        val ev = MotionEvent.obtain(t, t, action, x, y, 0)
        view.dispatchTouchEvent(ev)
        ev.recycle()
    }

    @Test
    fun drawViewsKeepTheirRatioHandOverVerticalMovesAndFadeTheLineBar() {
        val cover = DPDrawCoverView(context)
        cover.layoutParams = FrameLayout.LayoutParams(320, 10)
        cover.setAspectSize(16, 9)
        // The height follows from the 320 width: 320 * 9 / 16 = 180. The 10 given in the layout
        // params is replaced.
        assertEquals(180, cover.layoutParams.height)
        // A zero width part is expected to leave the 16:9 ratio in place. Measuring at 640 then
        // gives 640 * 9 / 16 = 360, not the exact 100 the height spec asks for.
        cover.setAspectSize(0, 5)
        cover.measure(
            View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        )
        assertEquals(640, cover.measuredWidth)
        assertEquals(360, cover.measuredHeight)

        val host = Host()
        val list = DPHorizontalRecyclerView(context)
        host.addView(list)
        // The down and the first move, which is 30 across and 10 down, both keep the parent out.
        // The second move is mostly vertical, so the last request lets the parent intercept again.
        touch(list, MotionEvent.ACTION_DOWN, 10f, 10f)
        touch(list, MotionEvent.ACTION_MOVE, 40f, 20f)
        touch(list, MotionEvent.ACTION_MOVE, 15f, 60f)
        assertEquals(listOf(true, true, false), host.disallowed)

        val bar = DPDrawLineBar(context)
        assertEquals(0f, bar.lineUp.alpha)
        bar.lineAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(200)
        // The pulse animates alpha from 1 to 1, so the bar's own alpha stays at 1 while the pulse
        // runs.
        bar.pulseAnimator = android.animation.ObjectAnimator.ofFloat(bar, "alpha", 1f, 1f).setDuration(100)
        bar.setupPulseChain()
        // A second setup call must not add another listener. The count of one shows that repeated
        // calls do not stack the chain.
        bar.setupPulseChain()
        assertEquals(1, bar.pulseAnimator.listeners.size)
        bar.pulseAnimator.start()
        // 500 ms covers the 100 ms pulse and the 200 ms line animation that follows it. That
        // leaves the upper line shown and the lower one hidden.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1f, bar.lineUp.alpha)
        assertEquals(0f, bar.lineBelow.alpha)
        bar.fadeOut()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(View.INVISIBLE, bar.visibility)
        // After the fade the bar is invisible, but its alpha is back at 1, so showing it again
        // needs no alpha reset.
        assertEquals(1f, bar.alpha)

        val flipper = ViewFlipper2(context)
        repeat(3) { flipper.addView(View(context)) }
        flipper.setFlipInterval(1000)
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(flipper)
        shadowOf(Looper.getMainLooper()).idle()
        // The window is reported visible directly before flipping starts.
        flipper.onWindowVisibilityChanged(View.VISIBLE)
        flipper.startFlipping()
        // With a 1000 ms interval, 2100 ms allows two flips, taking the flipper from child 0 to
        // child 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(2, flipper.displayedChild)
        // Once the window is gone, 3000 ms would be enough for three more flips, yet the displayed
        // child stays at 2.
        flipper.onWindowVisibilityChanged(View.GONE)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000))
        assertEquals(2, flipper.displayedChild)
    }
}
