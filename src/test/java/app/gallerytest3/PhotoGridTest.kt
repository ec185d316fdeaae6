/*
 * Binds PhotoItemProvider to a three-column grid sized 480 x 800. It checks that the grid makes
 * one cell per entry, including an entry with a null path.
 */
package app.gallerytest3

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import photo.list.adapter.PhotoId
import photo.list.adapter.PhotoItemProvider

@RunWith(RobolectricTestRunner::class)
class PhotoGridTest {

    @Test
    fun theGalleryGridShowsOneCellForEachDevicePhoto() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val grid = RecyclerView(activity)
        grid.layoutManager = GridLayoutManager(activity, 3)
        val adapter = PhotoItemProvider()
        grid.adapter = adapter
        activity.setContentView(FrameLayout(activity).apply { addView(grid, 480, 800) })

        // The third entry has no path, yet it still counts as an item and gets a cell.
        adapter.setList(listOf(PhotoId("/sdcard/DCIM/a.jpg"), PhotoId("/sdcard/DCIM/b.jpg"), PhotoId(null), PhotoId("/sdcard/DCIM/c.jpg")))
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 480, 800)

        assertEquals(4, adapter.itemCount)
        // childCount counts only the cells that are laid out, so this also shows that all four
        // cells fit on screen.
        assertEquals(4, grid.childCount)
        assertNotNull(grid.getChildAt(3).findViewById<ImageView>(R.id.image_src))
        // A new PhotoId with the same path must equal the stored one for this check to pass.
        assertEquals(PhotoId("/sdcard/DCIM/b.jpg"), adapter.getItem(1))
    }
}
