/*
 * Drives BackgroundGalleryFragment inside the container activity, working through its view model
 * and click listener. Each test puts the page into a fresh FragmentCache under "Contain:Fragment"
 * and builds PageContainerActivity, whose views the test then finds. The test sets folders and
 * images on the page's view model and idles the main looper so the grid and title update. Picks go
 * through FolderItemClickListener, and their results are read from the activity's GalleryUiState.
 * The process-wide FragmentCache and KvStore start time are captured per test instance and
 * restored after each test.
 */
package app.camerabgtest10

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.background.gallery.BackgroundGalleryFragment
import app.background.gallery.FolderItemClickListener
import app.changebg.vm.coroutine.GalleryUiState
import app.gallery.model.GalleryItem
import app.gallery.model.Group2
import app.startup.storage.KvStore
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.launcher.ARouter
import com.android.client.app.R
import com.core.framework.base.ui.cache.FragmentCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import app.page.container.ContainerActivity as PageContainerActivity

@RunWith(RobolectricTestRunner::class)
class BackgroundGalleryTest {

    /**
     * JUnit builds a new instance for each test, so this holds the cache from before the test
     * swaps in its own, and forgetThePage can put it back.
     */
    private val cacheBefore = FragmentCache.instance
    /**
     * The ad start time is captured the same way, because the picking tests overwrite it with the
     * current time.
     */
    private val sdkTimeBefore = KvStore.instance.getCachedTime()

    @After
    fun forgetThePage() {
        FragmentCache.instance = cacheBefore
        KvStore.instance.setStartTime(sdkTimeBefore)
    }

    private fun photos(folder: String, count: Int) =
        (1..count).map { GalleryItem().apply { path = "/sdcard/DCIM/$folder/$it.jpg" } }

    private fun host(page: Fragment): PageContainerActivity {
        // A new cache holding only this page, under the key the container activity is expected to
        // read.
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page) }
        val activity = Robolectric.buildActivity(PageContainerActivity::class.java).setup().get()
        // Runs pending main-thread work so the fragment is attached and its views exist before the
        // caller looks them up.
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun theRoutedGalleryShowsItsPhotosInAGridAndAPickedFolderFromThePopup() {
        // The page is obtained through its ARouter route, so the type check below also checks what
        // that route builds.
        val page = ARouter.getInstance().build("/change/background/gallery").navigation()
        assertTrue(page is BackgroundGalleryFragment)
        page as BackgroundGalleryFragment
        val activity = host(page)

        val camera = photos("Camera", 10)
        val shots = photos("Screenshots", 2)
        // Two folders for the popup: Camera with 10 photos and Screenshots with 2.
        page.viewModel.folders.value = listOf(Group2("Camera", camera), Group2("Screenshots", shots))
        // Camera's photos go to the grid through addSeparators, which the count below shows adds
        // one row to 10 photos.
        page.viewModel.images.value = page.viewModel.addSeparators(camera)
        ShadowLooper.idleMainLooper()

        val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // 10 photos plus one separator row give 11 adapter items.
        assertEquals(11, grid.adapter!!.itemCount)
        // the banner row after the ninth photo takes the whole row of three
        val spans = (grid.layoutManager as GridLayoutManager).spanSizeLookup
        // Positions 0 and 10 are photos on either side of the separator, and each takes one span.
        assertEquals(listOf(1, 3, 1), listOf(0, 9, 10).map { spans.getSpanSize(it) })

        // The sort button opens the folder popup, which the page keeps in folderPopup.
        activity.findViewById<android.view.View>(R.id.sort_button).performClick()
        val popup = page.folderPopup!!
        assertTrue(popup.isShowing)
        // While the popup shows, the window is dimmed to alpha 0.7. Picking a folder sets it back
        // to 1.
        assertEquals(0.7f, activity.window.attributes.alpha)

        // Calls the popup adapter's listener directly with the second folder, as a tap on that row
        // would.
        popup.adapter.listener!!.onFolderSelected(popup.folders[1])
        ShadowLooper.idleMainLooper()

        // The title follows the picked folder, and the grid drops to Screenshots' 2 photos with no
        // separator row added.
        assertEquals("Screenshots", activity.findViewById<TextView>(R.id.folder_title).text.toString())
        assertEquals(2, grid.adapter!!.itemCount)
        assertFalse(popup.isShowing)
        assertEquals(1f, activity.window.attributes.alpha)
    }

    @Test
    fun aPhotoPickedForACallerIsHandedBackOnceTheAdDialogClosesAndThePageLeaves() {
        // with the ad SDK set up the ad dialog reports shown and closed at once
        KvStore.instance.setStartTime(System.currentTimeMillis())
        // Built through newInstance with the argument "edit", unlike the routed page in the last
        // test.
        val page = BackgroundGalleryFragment.newInstance("edit")
        val activity = host(page)
        val camera = photos("Camera", 3)
        // These images skip addSeparators, so adapter position 1 is the second photo, 2.jpg.
        page.viewModel.images.value = camera
        ShadowLooper.idleMainLooper()
        val grid = activity.findViewById<RecyclerView>(R.id.recycler_view)

        // Picks the photo at position 1. The idle lets the ad dialog's shown and closed callbacks
        // and the page's removal run.
        FolderItemClickListener(page).onItemClick(page.surfaceListener!!, grid, 1)
        ShadowLooper.idleMainLooper()

        // The activity-scoped GalleryUiState comes from the activity's ViewModelStore, so this
        // reads the same instance the pick wrote to.
        val picked = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(GalleryUiState::class.java)
        assertEquals("/sdcard/DCIM/Camera/2.jpg", picked.folderPath.value)
        // The page has been removed from the manager under its class-name tag, while the activity
        // itself stays open.
        assertNull(activity.supportFragmentManager.findFragmentByTag(BackgroundGalleryFragment::class.java.name))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aPhotoPickedWithoutACallerStopsAtTheHiddenEditRoute() {
        KvStore.instance.setStartTime(System.currentTimeMillis())
        val page = ARouter.getInstance().build("/change/background/gallery").navigation() as BackgroundGalleryFragment
        val activity = host(page)
        page.viewModel.images.value = photos("Camera", 3)
        ShadowLooper.idleMainLooper()

        // the edit route is hidden (empty), which ARouter refuses before the page can end
        val error = runCatching {
            // Position 0 of this list without separators is 1.jpg. The click runs on the test
            // thread, so an exception raised while navigating reaches runCatching.
            FolderItemClickListener(page).onItemClick(page.surfaceListener!!, activity.findViewById(R.id.recycler_view), 0)
        }.exceptionOrNull()

        // No path is posted and the activity stays open, so the flow ended at the navigation step,
        // before anything was handed back.
        assertTrue(error is HandlerException)
        val picked = ViewModelProvider(activity, ViewModelProvider.NewInstanceFactory()).get(GalleryUiState::class.java)
        assertNull(picked.folderPath.value)
        assertFalse(activity.isFinishing)
    }
}
