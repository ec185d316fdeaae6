/*
 * Drives the wallpaper detail page the way the app hosts it. The fragment is built by routing with
 * an int and a parcelable list, and put into a fresh FragmentCache under "Contain:Fragment".
 * Setting up the container activity then shows it. After the main looper is idled and the page's
 * RecyclerView is laid out, the tests check the title, row count, highlight overlay, control
 * toggling, the apply dialog, closing and snapping to another page. The process-wide FragmentCache
 * instance is saved and restored around each test.
 */
package app.gallerytest14

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.guide.HighlightOverlay
import app.model.parcel.MediaTrack
import app.video.ui.tabs.WallpaperDetailFragment
import app.wallpaper.dialog.WallpaperApplyDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.android.client.app.R
import com.core.framework.base.ui.cache.FragmentCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import app.page.container.ContainerActivity as PageContainerActivity

@RunWith(RobolectricTestRunner::class)
class WallpaperDetailPageTest {

    private var cache: FragmentCache? = null

    @Before
    fun keepTheCache() {
        cache = FragmentCache.instance
    }

    @After
    fun restoreTheCache() {
        FragmentCache.instance = cache
    }

    private fun wallpaper(id: String, name: String) =
        MediaTrack(id, name, "http://127.0.0.1:1/$id-cover.jpg", "http://127.0.0.1:1/$id.jpg", "http://127.0.0.1:1/$id.jpg",
            "", "3", "1", 200, 300, false)

    /** Routes to the detail page with its position and list, as the detail host does, and shows it. */
    private fun open(vararg wallpapers: MediaTrack): Pair<WallpaperDetailFragment, ActivityController<PageContainerActivity>> {
        val page = ARouter.getInstance().build("/wallpaper/detail")
            .withInt("", 1)
            .withParcelableArrayList("", arrayListOf(*wallpapers))
            .navigation() as WallpaperDetailFragment
        // The cache is installed before the container activity is built, so the page is already
        // there when the activity is created.
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page) }
        val controller = Robolectric.buildActivity(PageContainerActivity::class.java).setup()
        // Runs posted work such as fragment transactions so that page.binding exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Lays the list out by hand at 480 × 800 so rows exist for getChildAt and the taps.
        lay(page.binding.recyclerView)
        return page to controller
    }

    private fun lay(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
    }

    @Test
    fun theRoutedPageShowsItsWallpapersTogglesItsControlsAndOffersToApplyAPicture() {
        val (page, controller) = open(wallpaper("1", "Sea"), wallpaper("2", "Hill"))
        val binding = page.binding

        // position and list share the hidden (empty) key: the page opens on the first wallpaper
        assertEquals(0, page.position)
        assertEquals("Sea", binding.titleText.text.toString())
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
        val decor = controller.get().window.decorView as ViewGroup
        // Looks among the decor view's direct children for the overlay the page adds.
        assertTrue((0 until decor.childCount).any { decor.getChildAt(it) is HighlightOverlay })

        // With nothing scrolled, child 0 is the row for position 0.
        val row = binding.recyclerView.getChildAt(0)
        // Row taps toggle the controls. The first tap shows controls and hides apply, and the
        // second tap reverses both.
        row.findViewById<View>(R.id.rl_container).performClick()
        assertEquals(View.VISIBLE, binding.controlsGroup.visibility)
        assertEquals(View.GONE, binding.applyButton.visibility)
        row.findViewById<View>(R.id.rl_container).performClick()
        assertEquals(View.GONE, binding.controlsGroup.visibility)
        assertEquals(View.VISIBLE, binding.applyButton.visibility)

        binding.applyButton.performClick()
        // The dialog is added by a fragment transaction, which must run before the fragment
        // manager lists it.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is WallpaperApplyDialog })

        // Closing is expected to finish the hosting container activity.
        binding.closeButton.performClick()
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun aSnappedPageBecomesTheCurrentWallpaperAndItsNameTheTitle() {
        val (page, _) = open(wallpaper("1", "Sea"), wallpaper("2", "Hill"), wallpaper("3", "Dune"))
        val list = page.binding.recyclerView

        // Scrolling and laying out bring position 2 on screen. The idle scroll state is then
        // reported by hand because no real fling happens, and that report is when the page takes
        // the snapped position.
        list.scrollToPosition(2)
        lay(list)
        page.layoutManager!!.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE)
        shadowOf(Looper.getMainLooper()).idle()

        // Position 2 is the third wallpaper, so the title becomes "Dune".
        assertEquals(2, page.position)
        assertEquals("Dune", page.binding.titleText.text.toString())
        assertEquals(View.VISIBLE, page.binding.applyButton.visibility)
    }
}
