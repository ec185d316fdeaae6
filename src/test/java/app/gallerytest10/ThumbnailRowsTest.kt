/*
 * Binds a PhotoAdapter with two wallpaper items into a RecyclerView laid out at 480 by 1600, so
 * both rows get view holders. With selectedPosition 1, only row 1's select mark may be visible,
 * and row 0 must show its loading text. Calling ThumbRequestListener.onResourceReady directly,
 * with the arguments a finished Glide load passes, must hide that text and return false.
 */
package app.gallerytest10

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.folder.adapter.PhotoAdapter
import app.folder.adapter.ThumbRequestListener
import app.net.model.WallpaperItem
import com.android.client.app.R
import com.bumptech.glide.load.DataSource
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThumbnailRowsTest {

    private fun item(url: String) = WallpaperItem("1", "1", "Sea", "image", url, null, "3", "4")

    @Test
    fun onlyTheSelectedThumbnailShowsItsMarkAndEachShowsLoadingUntilItsPictureIsReady() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = PhotoAdapter(mutableListOf(item("/w/sea.jpg"), item("/w/hill.jpg")))
        // Set before the adapter is attached, so the very first bind already sees the selection.
        adapter.selectedPosition = 1
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        // Measuring and laying out by hand creates the row holders without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)

        // The !! fails if the row at that position was not laid out.
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals(View.INVISIBLE, row(0).findViewById<View>(R.id.item_select_gou).visibility)
        assertEquals(View.VISIBLE, row(1).findViewById<View>(R.id.item_select_gou).visibility)
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.item_thumb_tv_loading).visibility)

        // the row's picture is ready: its loading text goes, and Glide still sets the picture itself
        val holder = list.findViewHolderForAdapterPosition(0) as BaseViewHolder
        // The target argument is null, so the listener can reach the row only through the holder
        // it was built with.
        val handled = ThumbRequestListener(holder).onResourceReady(ColorDrawable(), "/w/sea.jpg", null, DataSource.REMOTE, true)
        assertFalse(handled)
        assertEquals(View.INVISIBLE, row(0).findViewById<View>(R.id.item_thumb_tv_loading).visibility)
    }
}
