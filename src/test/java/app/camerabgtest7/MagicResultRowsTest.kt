/*
 * Checks the result row list built from one captured picture. ResultItemFactory turns an
 * ImageEntry into items, and MagicResultItemProvider binds them into a horizontal RecyclerView
 * hosted by a Robolectric activity. A child-click listener records the item behind each tapped
 * row, which ties a click on a picture to its position in the adapter's data.
 */
package app.camerabgtest7

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alert.ItemType
import app.fenriza.result.ResultItemFactory
import app.magic.adapter.MagicResultItemProvider
import app.magic.model.MagicItem
import app.model.parcel.ImageEntry
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MagicResultRowsTest {

    @Test
    fun theChosenPresetIsFramedAndATapOnAPictureReportsItsRow() {
        val photo = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)
        val items = ResultItemFactory.createItems(ImageEntry("/p.jpg", photo, "AA==", ItemType.FIRST))
        val adapter = MagicResultItemProvider(items)
        val tapped = mutableListOf<MagicItem>()
        // The listener gets the adapter, the clicked child view and the adapter position. It
        // asserts that the child is the picture view and stores the item at that position, so a
        // wrong id or a wrong position fails here.
        adapter.setOnItemChildClickListener { a, view, position ->
            assertEquals(R.id.itemImg, view.id)
            tapped += a.data[position] as MagicItem
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        }
        activity.setContentView(list)
        list.adapter = adapter
        // measure(0, 0) passes unspecified specs. The explicit 1920 by 1080 layout gives the
        // horizontal list room for every row, and the child count check needs that room.
        list.measure(0, 0)
        list.layout(0, 0, 1920, 1080)
        // Idling the main looper runs any posted binding work before the rows are inspected.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(items.size, list.childCount)
        val pictures = (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(R.id.itemImg) }
        // only the preset chosen first (the second row) has the selection frame
        assertTrue(pictures[1].background is GradientDrawable)
        assertTrue(pictures.filterIndexed { i, _ -> i != 1 }.all { it.background is BitmapDrawable })

        // performClick returns true only when a click listener is attached, so this also proves
        // that the picture carries the child-click handler. Row 2 is not the framed row, so the
        // recorded item must be items[2].
        assertTrue(pictures[2].performClick())
        assertEquals(listOf(items[2]), tapped)
    }
}
