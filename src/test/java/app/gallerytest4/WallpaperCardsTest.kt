/*
 * Binds two TrackSummary cards through ImageCardAdapter and checks the second card's texts,
 * loading view and image height. It then checks that a tap on the card view reaches the child
 * click listener with the card's position.
 */
package app.gallerytest4

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.parcel.TrackSummary
import app.wallpaper.setting.adapter.ImageCardAdapter
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WallpaperCardsTest {

    @Test
    fun theCardGridShowsEachBackgroundAndATapOnACardReachesItsChildClickListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = ImageCardAdapter(mutableListOf(
            TrackSummary("t1", "1", "Sea", "", "12 users", "/w/sea.jpg", 200, 300),
            TrackSummary("t2", "2", "Hill", "", "7 users", "/w/hill.jpg", 150, 250)
        ))
        val taps = mutableListOf<Int>()
        // The listener receives every child click, but only clicks on item_card_view are recorded.
        adapter.setOnItemChildClickListener { _, view, position -> if (view.id == R.id.item_card_view) taps += position }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // The 1600-pixel height, together with measuring and laying out by hand, binds both cards
        // at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)

        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Hill", row.findViewById<TextView>(R.id.item_tv_image_text).text.toString())
        // item_tv_zan shows the sixth constructor argument, the path.
        assertEquals("/w/hill.jpg", row.findViewById<TextView>(R.id.item_tv_zan).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.item_tv_loading).visibility)
        // The image's layout height comes from the last constructor argument, 250.
        assertEquals(250, row.findViewById<View>(R.id.item_image).layoutParams.height)

        row.findViewById<View>(R.id.item_card_view).performClick()
        // The single tap gives exactly one entry, position 1.
        assertEquals(listOf(1), taps)
    }
}
