/*
 * Tests the magic home's MagicTabFragment pages and CameraHomeFragment against the catalogue from
 * CloudImageServicesTest's shared server. Each fragment is put in FragmentCache under
 * "Contain:Fragment" before PageContainerActivity is built. openPage then polls the main looper
 * until the page's adapter has items, and lays out the list so its rows exist as child views. The
 * tests cover row order within a type, a tap while offline, the home's tab titles with a bold
 * first tab, and observers being removed once the page is detached.
 */
package app.camerabgtest4

import android.content.Context
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import app.camerabgtest3.CloudImageServicesTest
import app.home.tabs.CameraHomeFragment
import app.home.tabs.MagicTabFragment
import com.core.framework.base.ui.cache.FragmentCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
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
class MagicTabsTest {

    @Before
    fun serveTheCatalogue() {
        val app = RuntimeEnvironment.getApplication()
        // Reading the shared server's port starts it if no earlier test has; both server keys
        // point at it.
        val address = "http://127.0.0.1:${CloudImageServicesTest.server.address.port}"
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply {
                putString("IMAGE_SERVER", address)
                putString("CLOUD_API_SERVER", address)
            }
        // Within city, imgSort puts car (1) before bus (2), the reverse of the array order; sea is
        // the only nature entry.
        CloudImageServicesTest.answers["/imgCfg/v1"] = """{"code":0,"data":{"imgArr":[
            {"imgSort":"2","typeSort":"1","name":"bus","type":"city","url":"t1","modelUrl":"m1"},
            {"imgSort":"1","typeSort":"1","name":"car","type":"city","url":"t2","modelUrl":"m2"},
            {"imgSort":"3","typeSort":"2","name":"sea","type":"nature","url":"t3","modelUrl":"m3"}]}}"""
    }

    /** Opens a page of the magic home for the type [type] and waits for its grid to fill. */
    private fun openPage(type: String): MagicTabFragment {
        // the page reads its type under one of the code's hidden (empty) keys
        val page = MagicTabFragment().apply { arguments = Bundle().apply { putString("", type) } }
        // A new cache replaces the global instance, and the container activity takes its fragment
        // from this entry.
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page) }
        Robolectric.buildActivity(PageContainerActivity::class.java).setup()
        val end = System.currentTimeMillis() + 10_000
        while (page.adapter.itemCount == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Measuring and laying out in a 1080×1920 box makes the RecyclerView create views for its
        // rows, which the tests then count and click.
        page.binding.rvContent.measure(0, 0)
        page.binding.rvContent.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    @Test
    fun aPageShowsTheCataloguePicturesOfItsTypeInTheirOrder() {
        val page = openPage("city")

        val names = (0 until page.binding.rvContent.childCount).map {
            page.binding.rvContent.getChildAt(it).findViewById<TextView>(app.magic.view.R.id.item_tv_image_text).text.toString()
        }
        // car comes before bus, so the rows follow imgSort and not the order in the JSON.
        assertEquals(listOf("car", "bus"), names)
    }

    @Test
    fun aPictureTappedOfflineShowsTheNoNetworkToastAndOpensNothing() {
        val page = openPage("nature")
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info the device reads as offline when the tap is handled.
        shadowOf(cm).setActiveNetworkInfo(null)

        page.binding.rvContent.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(ShadowToast.getLatestToast())
        // Only the container's page is in the fragment manager, so the tap added no fragment.
        assertEquals(1, page.activity!!.supportFragmentManager.fragments.size)
    }

    @Test
    fun theHomeHasOneTabForEachCatalogueTypeInTypeOrderWithTheFirstInBold() {
        val home = CameraHomeFragment()
        // The home fragment is handed to the container the same way openPage hands over a page.
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", home) }
        // created and started but not laid out: the pages, whose hidden argument keys collide, are not made
        Robolectric.buildActivity(PageContainerActivity::class.java).create().start()
        val tabs = home.binding.tabLayout
        val end = System.currentTimeMillis() + 10_000
        // The wait is for two tabs, one for each type in the catalogue.
        while (tabs.tabCount < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Each tab's custom view carries its title TextView as its tag.
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.tag as TextView }
        assertEquals(listOf("city", "nature"), titles.map { it.text.toString() })
        // The typefaces are compared by identity: the first tab uses DEFAULT_BOLD and the second
        // does not.
        assertEquals(Typeface.DEFAULT_BOLD, titles[0].typeface)
        assertNotEquals(Typeface.DEFAULT_BOLD, titles[1].typeface)
    }

    @Test
    fun aPageWhoseViewIsDestroyedStopsObservingItsPictures() {
        val page = openPage("city")

        // Detaching destroys the page's view but keeps the fragment.
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()

        // items must have no observers left, which shows the observing was tied to the view's
        // lifecycle.
        assertFalse(page.resultLoader.items.hasObservers())
    }
}
