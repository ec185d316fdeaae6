/*
 * Shows FolderPopup in a real activity window with three folder groups and checks each row's name,
 * path and selection mark. It then taps the second row and checks that the adapter's listener and
 * selectedPosition follow the tap. Finally it closes the popup with an outside touch through
 * DismissTouchListener. The listener and the dismiss callback are wired in before the popup is
 * shown.
 */
package app.gallerytest3

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.folder.adapter.FolderAdapter
import app.gallery.model.GalleryItem
import app.gallery.model.Group2
import com.android.client.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ui.popup.FolderPopup

@RunWith(RobolectricTestRunner::class)
class FolderPopupTest {

    /**
     * Builds a GalleryItem that has only its path set.
     */
    private fun item(path: String) = GalleryItem().apply { this.path = path }

    @Test
    fun theFolderListShowsEachFolderAndATapPicksIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity)
        // showAtLocation needs a parent view that is attached to a window, which setContentView
        // provides here.
        activity.setContentView(root)
        val camera = Group2("Camera", listOf(item("/sdcard/DCIM/Camera/a.jpg"), item("/sdcard/DCIM/Camera/b.jpg")))
        val shots = Group2("Screenshots", listOf(item("/sdcard/Pictures/Screenshots/c.png")))
        val empty = Group2("Empty", emptyList())
        val popup = FolderPopup(activity, listOf(camera, shots, empty))
        val picked = mutableListOf<Group2>()
        popup.adapter.listener = object : FolderAdapter.OnFolderSelectListener {
            override fun onFolderSelected(group: Group2) { picked += group }
        }
        var dismissed = 0
        popup.callback = object : FolderPopup.DismissCallback {
            override fun onDismiss() { dismissed++ }
        }
        popup.showAtLocation(root, 0, 0, 0)
        val list = popup.recyclerView
        // Measuring and laying out the list by hand makes it create and bind its rows at once
        // instead of waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        // The empty group still gets a row, so there are three rows.
        assertEquals(3, list.childCount)

        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        // the row names the folder; the second row's path is the part of its first image's path before the folder
        assertTrue(row(0).findViewById<TextView>(R.id.tv_folder_name).text.contains("Camera"))
        assertTrue(row(1).findViewById<TextView>(R.id.tv_folder_name).text.endsWith("1)"))
        assertEquals("/sdcard/Pictures/Screenshots", row(1).findViewById<TextView>(R.id.tv_folder_path).text.toString())
        // Before any tap, the first row carries the selection mark.
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.iv_select).visibility)
        assertEquals(View.GONE, row(1).findViewById<View>(R.id.iv_select).visibility)

        row(1).performClick()
        // Runs any work the click posted to the main thread; the list is then laid out again so
        // its rows are rebound.
        ShadowLooper.idleMainLooper()
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        assertEquals(listOf(shots), picked)
        assertEquals(1, popup.adapter.selectedPosition)
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.iv_select).visibility)
        assertEquals(View.GONE, row(0).findViewById<View>(R.id.iv_select).visibility)

        // a touch outside the popup closes it and restores the window's full alpha
        val outside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 900f, 1900f, 0)
        // The event lies at (900, 1900), beyond the 480 x 800 area the list was laid out in.
        ui.popup.DismissTouchListener(popup).onTouch(popup.contentView, outside)
        assertFalse(popup.isShowing)
        assertEquals(1, dismissed)
        assertEquals(1.0f, activity.window.attributes.alpha)
    }
}
