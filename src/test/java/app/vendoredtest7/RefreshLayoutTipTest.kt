/*
 * Robolectric tests for the "no more data" toast that the refresh layout shows through the draw
 * page's slide callback. Each case builds a draw page with a given item count, current position
 * and hasMore flag, and then feeds the layout a down and an up event. The toast must appear on a
 * long pull down at the first item. It must also appear on a push up at the last item, but only
 * when nothing more can load.
 */
package app.vendoredtest7

import android.os.SystemClock
import android.view.MotionEvent
import app.sdk.content.core.feature.draw.DrawFeedPage
import app.sdk.content.core.feature.draw.ReportState
import app.sdk.content.core.ui.widget.AppCore
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.core.view.refresh.DPRefreshLayout2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class RefreshLayoutTipTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Builds a page with count items in its adapter, the given current position and the
     * presenter's hasMore flag, which is all the callback reads in these cases.
     */
    private fun page(count: Int, position: Int, more: Boolean) = DrawFeedPage(context).apply {
        pageType = 2
        adapter = AppCore().apply { repeat(count) { data.add(it) } }
        currentPosition = position
        presenter = ReportState().apply { hasMore = more }
    }

    /**
     * Sends only a down and an up, 100 ms apart at the same x, straight to onInterceptTouchEvent,
     * so the decision rests on the vertical distance between the two. Both events are recycled
     * after use.
     */
    private fun drag(layout: DPRefreshLayout2, fromY: Float, toY: Float) {
        val time = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 10f, fromY, 0)
        val up = MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, 10f, toY, 0)
        layout.onInterceptTouchEvent(down)
        layout.onInterceptTouchEvent(up)
        down.recycle()
        up.recycle()
    }

    private val tip get() = context.getString(R.string.ttdp_no_more_data_tip)

    @Test
    fun pullingDownPastTheHeaderOnTheFirstVideoShowsTheNoMoreTip() {
        val layout = DPRefreshLayout2(context)
        layout.setSlideListener(DrawFeedPage.SlideCallback(page(3, 0, true)))

        // A 10-pixel pull stays below the distance that counts, so no toast has been shown at all.
        drag(layout, 100f, 110f)
        assertNull(ShadowToast.getTextOfLatestToast())

        // An 800-pixel pull down at position 0 passes it and shows the tip.
        drag(layout, 100f, 900f)
        assertEquals(tip, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pushingUpOnTheLastVideoShowsTheTipOnlyWhenNoMoreCanLoad() {
        val layout = DPRefreshLayout2(context)
        // Position 9 is the last of 10, but hasMore is true, so no tip is shown.
        layout.setSlideListener(DrawFeedPage.SlideCallback(page(10, 9, true)))
        drag(layout, 900f, 100f)
        assertNull(ShadowToast.getTextOfLatestToast())

        // hasMore is false, but position 8 is not the last item, so still no tip.
        layout.setSlideListener(DrawFeedPage.SlideCallback(page(10, 8, false)))
        drag(layout, 900f, 100f)
        assertNull(ShadowToast.getTextOfLatestToast())

        // Only the last item with hasMore false shows the tip. Each call to setSlideListener
        // replaces the earlier callback on the same layout.
        layout.setSlideListener(DrawFeedPage.SlideCallback(page(10, 9, false)))
        drag(layout, 900f, 100f)
        assertEquals(tip, ShadowToast.getTextOfLatestToast())
    }
}
