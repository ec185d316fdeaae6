/*
 * Registers WallpaperItemAdapter as the binder for TrackSummary items in a MultiTypeAdapter. It
 * checks each row's texts and image size, and that a tap on a row's card view calls
 * ItemClickCallback with the row's position and path.
 */
package app.gallerytest4

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.parcel.TrackSummary
import app.wallpaper.detail.adapter.WallpaperItemAdapter
import com.android.client.app.R
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WallpaperRowsTest {

    @Test
    fun eachWallpaperRowShowsItsTextsAtItsSizeAndATapGivesItsPositionAndPath() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicks = mutableListOf<Pair<Int, String>>()
        val adapter = MultiTypeAdapter()
        // MultiTypeAdapter picks the binder by the item's class, so every TrackSummary row is
        // bound by this WallpaperItemAdapter.
        adapter.register(TrackSummary::class.java, WallpaperItemAdapter(object : WallpaperItemAdapter.ItemClickCallback {
            override fun onItemClick(view: View, position: Int, path: String) { clicks += position to path }
        }))
        // The second summary has a null path, which is the case the click check at the end covers.
        adapter.items = listOf(
            TrackSummary("t1", "1", "Sea", "", "12 users", "/w/sea.jpg", 200, 300),
            TrackSummary("t2", "2", "Hill", "", "7 users", null, 150, 250)
        )
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // Measuring and laying out by hand binds both rows without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)

        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        fun text(i: Int, id: Int) = row(i).findViewById<TextView>(id).text.toString()
        assertEquals("Sea", text(0, R.id.item_tv_image_text))
        assertEquals("12 users", text(0, R.id.item_tv_user_count))
        assertEquals("/w/sea.jpg", text(0, R.id.item_tv_zan))
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.item_tv_loading).visibility)
        assertEquals(150, row(1).findViewById<View>(R.id.item_image).layoutParams.width)
        // The image's layout size comes from the last two constructor arguments: 150 wide and 250
        // high.
        assertEquals(250, row(1).findViewById<View>(R.id.item_image).layoutParams.height)

        row(1).findViewById<View>(R.id.item_card_view).performClick()
        // Runs anything the click posted to the main thread before the recorded clicks are read.
        ShadowLooper.idleMainLooper()
        // a row without a path reports the empty path
        assertEquals(listOf(1 to ""), clicks)
    }
}
