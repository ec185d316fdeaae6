/*
 * Opens ChangeBackgroundFragment and ChangeBgFragment in PageContainerActivity, with the catalogue
 * served by CloudImageServicesTest's shared server. It checks the tab titles in typeSort order,
 * one type's backgrounds in imgSort order, and the offline view. open hands the page over through
 * FragmentCache and builds the activity. waitFor polls the main looper for at most ten seconds,
 * after which the assertions see whatever state was reached.
 */
package app.camerabgtest6

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.background.show.ChangeBackgroundFragment
import app.background.show.ChangeBgFragment
import app.camerabgtest3.CloudImageServicesTest
import app.databinding.mapper.ui.binding2.ChangeBgFragmentTabBinding
import com.core.framework.base.ui.cache.FragmentCache
import org.junit.Assert.assertEquals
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
class ChangeBackgroundPageTest {

    @Before
    fun serveTheCatalogue() {
        val app = RuntimeEnvironment.getApplication()
        val address = "http://127.0.0.1:${CloudImageServicesTest.server.address.port}"
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("IMAGE_SERVER", address) }
        // City has typeSort 1 and nature 2, and within city car (imgSort 1) comes before bus (2),
        // the reverse of the array order.
        CloudImageServicesTest.answers["/imgCfg/v1"] = """{"code":0,"data":{"imgArr":[
            {"imgSort":"2","typeSort":"1","name":"bus","type":"city","url":"t1","modelUrl":"m1"},
            {"imgSort":"1","typeSort":"1","name":"car","type":"city","url":"t2","modelUrl":"m2"},
            {"imgSort":"3","typeSort":"2","name":"sea","type":"nature","url":"t3","modelUrl":"m3"}]}}"""
    }

    private fun open(page: androidx.fragment.app.Fragment) {
        // A new cache replaces the global instance, and the container activity takes its fragment
        // from this entry.
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page) }
        Robolectric.buildActivity(PageContainerActivity::class.java).setup()
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun theCatalogueHasATabForEachBackgroundTypeInTypeOrder() {
        val page = ChangeBackgroundFragment()
        open(page)
        val tabs = page.binding.tabLayout
        // Two tabs are expected, one for each type in the catalogue.
        waitFor { tabs.tabCount == 2 }

        // The titles are read straight from each tab's text.
        assertEquals(listOf("city", "nature"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun aTypesPageListsItsBackgroundsFromTheCatalogueInTheirOrder() {
        // the page reads its type under one of the code's hidden (empty) keys
        val page = ChangeBgFragment().apply { arguments = Bundle().apply { putString("", "city") } }
        open(page)
        // The binding is cast to the tab page's binding type to reach its grid.
        val grid = (page.binding as ChangeBgFragmentTabBinding).recyclerView
        // Two rows are expected, the two city backgrounds.
        waitFor { (grid.adapter?.itemCount ?: 0) == 2 }
        // Measuring and laying out in a 1080×1920 box makes the grid create child views for its
        // rows.
        grid.measure(0, 0)
        grid.layout(0, 0, 1080, 1920)
        shadowOf(Looper.getMainLooper()).idle()

        val names = (0 until grid.childCount).map {
            grid.getChildAt(it).findViewById<TextView>(com.android.client.app.R.id.item_tv_image_text).text.toString()
        }
        // car comes before bus, so the rows follow imgSort and not the order in the JSON.
        assertEquals(listOf("car", "bus"), names)
    }

    @Test
    fun offlineTheCatalogueShowsItsNoNetworkViewAndAToast() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Set before the page is built, so the first catalogue load already finds no network.
        shadowOf(cm).setActiveNetworkInfo(null)
        val page = ChangeBackgroundFragment()
        open(page)

        // The no-network layout must be visible, and a toast must have been shown.
        assertEquals(View.VISIBLE, page.binding.noNetworkLayout.visibility)
        assertNotNull(ShadowToast.getLatestToast())
    }
}
