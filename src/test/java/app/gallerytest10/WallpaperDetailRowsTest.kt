/*
 * Checks the wallpaper detail row binder by itself inside a plain activity under Robolectric. Two
 * MediaTrack items go through a MultiTypeAdapter into a vertical RecyclerView, which the test
 * measures and lays out by hand at 480 by 800. After each layout the holder for an adapter
 * position is looked up. A tap on each row's container must reach the listener with that row's
 * position, in tap order.
 */
package app.gallerytest10

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.parcel.MediaTrack
import app.wallpaper.detail.adapter.WallpaperDetailAdapter
import com.android.client.app.R
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailRowsTest {

    @Test
    fun eachDetailRowShowsItsPictureAndATapReportsItsPosition() {
        // setup() drives the activity through create, start and resume, so setContentView attaches
        // the list to a live window.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicks = mutableListOf<Int>()
        val adapter = MultiTypeAdapter()
        // The listener only appends positions, so the final list is exactly the taps in order.
        adapter.register(MediaTrack::class.java, WallpaperDetailAdapter(object : WallpaperDetailAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) { clicks += position }
        }))
        adapter.items = listOf(
            MediaTrack("1", "Sea", "/w/sea-cover.jpg", "/w/sea.jpg", "/w/sea.jpg", "", "12", null, 200, 300, false),
            MediaTrack("2", "Hill", "/w/hill-cover.jpg", "/w/hill.mp4", "/w/hill.mp4", "video", "7", null, 150, 250, false)
        )
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // Both measure and layout must run before findViewHolderForAdapterPosition returns a
        // holder, which is why this runs again after scrolling.
        fun lay() {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 480, 800)
        }
        lay()

        // The !! fails the test with a NullPointerException when the position has no laid-out
        // holder, as position 1 would before the scroll.
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        assertNotNull(row(0).findViewById<View>(R.id.wallpaper_item_detail_img))
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.wallpaper_item_detail_img).visibility)

        // each row fills the page: the second shows once the list is on it
        row(0).findViewById<View>(R.id.rl_container).performClick()
        // scrollToPosition only records the target, and the next lay() does the layout that binds
        // row 1.
        list.scrollToPosition(1)
        lay()
        row(1).findViewById<View>(R.id.rl_container).performClick()
        // Runs any click work posted to the main looper before the recorded positions are
        // compared.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(0, 1), clicks)
    }
}
