/*
 * Checks two gallery row binders and the MediaItem parcel. In each row test a binder is registered
 * for MediaItem in a MultiTypeAdapter, two pictures are set as items, and the adapter is placed in
 * a three-column grid. The grid is then measured and laid out at an exact 480×800 so that both
 * rows exist as children. GalleryAdapter's rows must hide the badge, while GalleryPreviewAdapter's
 * rows are bound through Layout7Binding and keep the badge visible. In both, tapping a row must
 * hand that row's item to itemClickListener. The last test writes a MediaItem to a Parcel and
 * expects an equal item back.
 */
package app.cleanupscreenstest13

import android.os.Parcel
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cleanup.adapter2.GalleryAdapter
import app.cleanup.adapter2.GalleryPreviewAdapter
import app.selection.model.MediaItem
import com.android.client.app.R
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ui.base.ItemAdapter

@RunWith(RobolectricTestRunner::class)
class GalleryRowsTest {

    @Test
    fun aPictureRowHidesItsTypeMarkAndATapHandsOnItsItem() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val rows = GalleryAdapter()
        val tapped = ArrayList<MediaItem>()
        // The listener only collects the items it is handed, so the test can compare them after a
        // tap.
        rows.itemClickListener = ItemAdapter.OnItemClickListener { _, _, item -> tapped.add(item) }
        val adapter = MultiTypeAdapter()
        // Registering the binder for MediaItem means every item in the list is bound by it.
        adapter.register(MediaItem::class.java, rows)
        val pictures = (1..2).map { MediaItem(id = it.toLong(), path = "/sdcard/DCIM/$it.jpg", size = 100L, mimeType = "image/jpeg") }
        adapter.items = pictures

        val list = RecyclerView(activity)
        // Three columns fit both items in the first grid row, so both become children after
        // layout.
        list.layoutManager = GridLayoutManager(activity, 3)
        list.adapter = adapter
        activity.setContentView(list)
        // Without this measure and layout pass the RecyclerView would create no children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        assertEquals(2, list.childCount)
        // the mark is shown only for the (hidden) type that it stands for
        assertEquals(View.GONE, list.getChildAt(0).findViewById<View>(R.id.badge).visibility)

        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        // Tapping the second row must deliver the second picture, showing that position maps to
        // item.
        assertEquals(listOf(pictures[1]), tapped)
    }

    @Test
    fun aPreviewRowIsBoundThroughTheAppsMapperAndATapHandsOnItsItem() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val rows = GalleryPreviewAdapter()
        val tapped = ArrayList<MediaItem>()
        // The listener is set on the binder before the adapter binds any row.
        rows.itemClickListener = ItemAdapter.OnItemClickListener { _, _, item -> tapped.add(item) }
        val adapter = MultiTypeAdapter()
        adapter.register(MediaItem::class.java, rows)
        val pictures = (1..2).map { MediaItem(id = it.toLong(), path = "/sdcard/DCIM/$it.jpg", size = 100L, mimeType = "image/jpeg") }
        adapter.items = pictures

        val list = RecyclerView(activity)
        list.layoutManager = GridLayoutManager(activity, 3)
        list.adapter = adapter
        activity.setContentView(list)
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)

        assertEquals(2, list.childCount)
        // getBinding returns the data binding attached to the row's root view, which the test
        // expects to be a Layout7Binding.
        assertTrue(androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(list.getChildAt(0)) is app.modules.binding.databinding.Layout7Binding)
        // the mark's visibility is set through a call whose method name is hidden: it keeps the layout's
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById<View>(R.id.badge).visibility)

        list.getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // Tapping the first row delivers the first picture.
        assertEquals(listOf(pictures[0]), tapped)
    }

    @Test
    fun anItemReadsBackFromAParcelAsItWasWritten() {
        val item = MediaItem(7, "a.jpg", "/sdcard/a.jpg", 2048, "image/jpeg", 1_700_000_000, "Camera", null, "content://media/7")
        val parcel = Parcel.obtain()
        // writeParcelable writes the item and its class, and setDataPosition(0) rewinds so the
        // read starts from the beginning.
        parcel.writeParcelable(item, 0)
        parcel.setDataPosition(0)
        // The class loader is needed to find MediaItem's CREATOR; the comparison relies on
        // MediaItem's equals.
        assertEquals(item, parcel.readParcelable<MediaItem>(MediaItem::class.java.classLoader))
        // recycle hands the parcel back to the pool once it has been read.
        parcel.recycle()
    }
}
