/*
 * Tests ItemClickAction on rows produced by WallpaperItemAdapter. The binder is registered for
 * TrackSummary in a MultiTypeAdapter, and two rows are laid out in a RecyclerView: one whose
 * fourth constructor argument is a URL and one where it is null. The action is invoked by hand on
 * each row's cardView. Only the row with the URL reaches the callback, passing its position and
 * its third constructor argument.
 */
package app.gallerytest8

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.parcel.TrackSummary
import app.wallpaper.detail.adapter.ImageItemViewHolder
import app.wallpaper.detail.adapter.ItemClickAction
import app.wallpaper.detail.adapter.WallpaperItemAdapter
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemClickActionTest {

    @Test
    fun aTapOnARowWithAPictureGivesItsPositionAndGenreAndARowWithoutOneGivesNothing() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val clicks = mutableListOf<Pair<Int, String>>()
        // The callback records each click's position and String argument so the test can compare
        // them in order.
        val binder = WallpaperItemAdapter(object : WallpaperItemAdapter.ItemClickCallback {
            override fun onItemClick(view: View, position: Int, path: String) { clicks += position to path }
        })
        val adapter = MultiTypeAdapter()
        adapter.register(TrackSummary::class.java, binder)
        val withPicture = TrackSummary("t1", "1", "Sea", "https://img/sea.jpg", "12 users", "/w/sea.jpg", 200, 300)
        // Same shape as the row above except for the null fourth argument, which is the case that
        // must produce no click.
        val withoutPicture = TrackSummary("t2", "2", "Hill", null, "7 users", "/w/hill.jpg", 150, 250)
        adapter.items = listOf(withPicture, withoutPicture)
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // Measuring and laying out at an exact 480x1600 binds both rows; without a layout pass,
        // findViewHolderForAdapterPosition would have no holders to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)

        fun holder(i: Int) = list.findViewHolderForAdapterPosition(i) as ImageItemViewHolder
        // The action is built and invoked directly, passing the holder's cardView as the clicked
        // view.
        ItemClickAction(binder, holder(0), withPicture).invoke(holder(0).cardView)
        ItemClickAction(binder, holder(1), withoutPicture).invoke(holder(1).cardView)

        // Exactly one click, from position 0 with "Sea"; the row with the null argument adds
        // nothing.
        assertEquals(listOf(0 to "Sea"), clicks)
    }
}
