/*
 * Checks the page callbacks of SnapLayoutManager and the outside-touch dismissal of the info
 * popup. A RecyclerView with three full-size pages uses the layout manager and is laid out at 400
 * × 800 inside a FrameLayout. Its PagePositionListener turns each callback into text. The first
 * layout is expected to report page 0 as changed toward the next, and the idle scroll state then
 * selects page 0 as not last. ImageInfoPopup is then shown, and an ACTION_OUTSIDE event passed to
 * OutsideTouchListener must dismiss it.
 */
package app.gallerytest2

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.info.popup.ImageInfoPopup
import app.wallpaper.info.popup.OutsideTouchListener
import app.wallpaper.info.popup.PagePositionListener
import app.wallpaper.info.popup.SnapLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImageInfoPagerTest {

    @Test
    fun pagesReportTheirPositionAndTheSnappedOneIsSelected() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val pager = RecyclerView(activity)
        val manager = SnapLayoutManager(activity)
        // Each callback becomes one string, so order and arguments are asserted together.
        manager.positionListener = object : PagePositionListener {
            override fun onPageChanged(isNext: Boolean, position: Int) { events += "changed $isNext $position" }
            override fun onPageSelected(position: Int, isLast: Boolean) { events += "selected $position $isLast" }
            override fun reset() { events += "reset" }
        }
        pager.layoutManager = manager
        pager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { layoutParams = RecyclerView.LayoutParams(-1, -1) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
            override fun getItemCount() = 3
        }
        activity.setContentView(FrameLayout(activity).apply { addView(pager, 400, 800) })
        pager.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 400, 800)

        assertEquals("changed true 0", events.first())
        // Called by hand because no real scroll takes place.
        manager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        assertEquals("selected 0 false", events.last())

        val popup = ImageInfoPopup(activity)
        // The pager is attached to the activity's window, which gives the popup the window token
        // it needs to show.
        popup.showAtLocation(pager, 0, 0, 0)
        assertTrue(popup.isShowing)
        // (500, 900) lies beyond the 400 × 800 pager. The arguments are down time, event time,
        // action, x, y and meta state.
        val outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 500f, 900f, 0)
        // a touch outside the popup closes it
        OutsideTouchListener(popup).onTouch(popup.contentView, outside)
        assertFalse(popup.isShowing)
    }
}
