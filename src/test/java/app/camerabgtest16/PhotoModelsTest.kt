/*
 * Opens GalleryActivity, moves its pager to the second page and checks the PhotoModelFragment
 * grid: four entries that all share one url, which is an existing directory. It then sets
 * AlertController2.selectedIndex and taps the third entry through the adapter's own click
 * listener. The test expects the index to be reset to -1 and a HandlerException from the routing.
 */
package app.camerabgtest16

import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import app.alert.AlertController2
import app.camera.preview.start.PhotoModelFragment
import app.photo.databinding.PhotoFragmentModelPictureBinding
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import photo.gallery.GalleryActivity
import photo.list.adapter.PhotoItemProvider
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PhotoModelsTest {

    @Test
    fun theModelsTabListsItsFourModelPicturesAndAPickedOneStopsAtTheHiddenRoute() {
        val activity = Robolectric.buildActivity(GalleryActivity::class.java).setup().get()
        // With smoothScroll false the page switches at once; the idle that follows lets the pager
        // create the fragment for page 1.
        activity.findViewById<ViewPager2>(app.feature.photo.main.R.id.pager).setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()

        val page = activity.supportFragmentManager.fragments.filterIsInstance<PhotoModelFragment>().single()
        // The page's binding is cast to the model-picture binding to reach its grid.
        val grid = (page.getBinding() as PhotoFragmentModelPictureBinding).recyclerView
        val models = grid.adapter as PhotoItemProvider
        // the models' file names are hidden (empty): each of the four rows names the models' folder itself
        assertEquals(4, models.data.size)
        // A set of size one means all four rows carry the same path.
        assertEquals(1, models.data.map { it.url }.toSet().size)
        assertTrue(File(models.data.first().url!!).isDirectory)

        // A value other than -1 is set first, so the reset checked below can be seen.
        AlertController2.selectedIndex = 3
        // The listener is called directly with the adapter, the grid and position 2, so the
        // exception it throws is caught here.
        val tap = runCatching { models.getOnItemClickListener()!!.onItemClick(models, grid, 2) }.exceptionOrNull()
        // the pick is reset for the next photo, then the edit route is hidden and ARouter refuses it
        assertEquals(-1, AlertController2.selectedIndex)
        assertTrue(tap is HandlerException)
    }
}
