/*
 * Tests the tabs and lists built from the wallpaper config. Before each test, the shared local
 * server is set to answer /wallCfg/v1 with five "city" items, listed with imgSort from 5 down to
 * 1, and one "sea" item. The current FragmentCache is saved before each test and restored after.
 * openTheCityPage opens the page, waits for two tabs, selects the tab at index 1 and waits until
 * that tab's list has rows. The tests check tab order, item sorting, the PixelSize slot after the
 * fourth item, the row texts, and that a tap while offline only shows a toast.
 */
package app.gallerytest9

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.camerabgtest3.CloudImageServicesTest
import app.model.parcel.MediaTrack
import app.video.ui.tabs.WallpaperMainFragment
import app.video.ui.tabs.WallpaperTabFragment
import app.wallpaper.detail.R
import app.wallpaper.detail.adapter.PixelSize
import com.alibaba.android.arouter.launcher.ARouter
import com.core.framework.base.ui.cache.FragmentCache
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import app.page.container.ContainerActivity as PageContainerActivity

@RunWith(RobolectricTestRunner::class)
class WallpaperTypePagesTest {

    /**
     * Holds the cache from before the test, so stopServing can put it back.
     */
    private var cache: FragmentCache? = null

    @Before
    fun serveTheWallpapers() {
        val app = RuntimeEnvironment.getApplication()
        val address = "http://127.0.0.1:${CloudImageServicesTest.server.address.port}"
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("IMAGE_SERVER", address) }
        // The city items are written in descending imgSort order, so the ascending order checked
        // later must come from the page's own sorting.
        val city = (5 downTo 1).joinToString(",") {
            """{"imgSort":"$it","name":"c$it","type":"city","url":"http://127.0.0.1:1/c$it.jpg","fileType":"2","imgUseCount":"$it"}"""
        }
        val sea = """{"imgSort":"1","name":"wave","type":"sea","url":"http://127.0.0.1:1/w.jpg","fileType":"1","imgUseCount":"9"}"""
        CloudImageServicesTest.answers["/wallCfg/v1"] = """{"code":0,"data":{"imgArr":[$city,$sea]}}"""
        // Saved before open() replaces the cache.
        cache = FragmentCache.instance
    }

    @After
    fun stopServing() {
        CloudImageServicesTest.answers.remove("/wallCfg/v1")
        // Restores the cache replaced by open(), so later test classes see the original.
        FragmentCache.instance = cache
    }

    /** Opens the wallpaper tab's page by its route, as the main screen's tab does. */
    private fun open(): WallpaperMainFragment {
        val page = ARouter.getInstance().build("/wallpaper/main").navigation() as WallpaperMainFragment
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page) }
        Robolectric.buildActivity(PageContainerActivity::class.java).setup()
        return page
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The RecyclerView inside the tab fragment at the given index of the page's tabItems.
     */
    private fun list(page: WallpaperMainFragment, position: Int): RecyclerView =
        (page.tabItems[position] as WallpaperTabFragment).binding.recyclerView

    /** Opens the page, then the city tab, and waits until its list has laid out its rows. */
    private fun openTheCityPage(): Pair<WallpaperMainFragment, RecyclerView> {
        val page = open()
        waitFor { page.binding.tabLayout.tabCount == 2 }
        // Index 1 is the "city" tab, given the sea-then-city order asserted below.
        page.binding.tabLayout.getTabAt(1)!!.select()
        waitFor {
            // The fragment's view must exist before list() can read its binding, which is why the
            // size and view checks come before the childCount check.
            page.tabItems.size == 2 && page.tabItems[1].view != null && list(page, 1).childCount > 0
        }
        return page to list(page, 1)
    }

    @Test
    fun theWallpaperTypesBecomeTabsAndEachTabListsItsWallpapersInOrderWithAnAdSlotAfterFour() {
        val (page, list) = openTheCityPage()

        val tabs = page.binding.tabLayout
        // The tabs come out as sea then city, although the city items come first in the served
        // array.
        assertEquals(listOf("sea", "city"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val items = (list.adapter as MultiTypeAdapter).items
        // The four lowest imgSort values come first, in ascending order; the path value matches
        // the name the server sent.
        assertEquals(listOf("c1", "c2", "c3", "c4"), items.take(4).map { (it as MediaTrack).path })
        // The fifth entry is the PixelSize slot, so five wallpapers plus one slot give the six
        // items checked below.
        assertTrue(items[4] is PixelSize)
        assertEquals("c5", (items[5] as MediaTrack).path)
        assertEquals(6, items.size)
        val firstRow = list.getChildAt(0)
        assertEquals("c1", firstRow.findViewById<TextView>(R.id.item_tv_image_text).text.toString())
        // The user-count text shows imgUseCount "1" from item c1.
        assertEquals("1", firstRow.findViewById<TextView>(R.id.item_tv_user_count).text.toString())
    }

    @Test
    fun offlineATappedWallpaperShowsAToastAndOpensNothing() {
        val (_, list) = openTheCityPage()
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The network is cut only after the list has loaded, so the tap happens offline while rows
        // are present.
        shadowOf(cm).setActiveNetworkInfo(null)
        // Clears earlier toasts so the check below sees only one raised by this tap.
        ShadowToast.reset()

        list.getChildAt(0).findViewById<android.view.View>(R.id.item_card_view).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(ShadowToast.getLatestToast())
        // Nothing was started, so the tap did not open any detail screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
