/*
 * Starts GalleryActivity against a fake media store. It checks the two tab titles and that the
 * photo tab's grid lists the store's photos. The photos arrive asynchronously, so the test polls
 * for up to ten seconds, idling the main looper between checks, until the grid shows two items.
 */
package app.gallerytest5

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import app.camera.preview.start.PhotoListFragment
import com.camera.preview.photo.databinding.PhotoFragmentPhotoBinding
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import photo.gallery.GalleryActivity
import photo.list.adapter.PhotoItemProvider

@RunWith(RobolectricTestRunner::class)
class GalleryTabsTest {

    /** The device's media store with two photos. */
    class DevicePhotos : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns the same two rows for any URI, projection, selection or sort. Each row has only
         * the DATA column, which holds the file path.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply {
                addRow(arrayOf("/sdcard/DCIM/b.jpg"))
                addRow(arrayOf("/sdcard/DCIM/a.jpg"))
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun theGalleryHasAPhotoAndAModelTabAndThePhotoTabListsTheDevicesPhotos() {
        // Registering under MediaStore.AUTHORITY makes content resolver queries for media store
        // URIs reach this provider.
        Robolectric.buildContentProvider(DevicePhotos::class.java).create(MediaStore.AUTHORITY)
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(app.feature.photo.main.R.id.tabs)

        // Only a PhotoListFragment whose view exists is used, because its binding is read next.
        fun photoTab() = activity.supportFragmentManager.fragments.filterIsInstance<PhotoListFragment>().firstOrNull { it.view != null }
        // Counts 0 until the tab, its binding and its adapter all exist.
        fun shown() = (photoTab()?.getBinding() as PhotoFragmentPhotoBinding?)?.recyclerView?.adapter?.itemCount ?: 0
        val end = System.currentTimeMillis() + 10_000
        while (shown() < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives any background work time to finish before the next idle.
            Thread.sleep(20)
        }

        assertEquals(listOf("Photos", "Models"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val grid = (photoTab()!!.getBinding() as PhotoFragmentPhotoBinding).recyclerView
        // The order b, a is the provider's row order, so the list keeps that order rather than
        // sorting by path.
        assertEquals(listOf("/sdcard/DCIM/b.jpg", "/sdcard/DCIM/a.jpg"), (grid.adapter as PhotoItemProvider).data.map { it.url })
    }
}
