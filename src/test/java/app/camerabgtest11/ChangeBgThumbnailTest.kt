/*
 * Routes to ChangeBgThumbnailFragment with a type string, hosts it in the container activity, and
 * lets it fetch the background catalogue over HTTP from the local server that
 * CloudImageServicesTest keeps. The server address reaches the app through the IMAGE_SERVER
 * meta-data entry, and the catalogue answer is registered under /imgCfg/v1 before each test. The
 * test then polls the page's ResultItemLoader until items are posted, and checks the title and the
 * filtered, ordered list.
 */
package app.camerabgtest11

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import app.background.show.ChangeBgThumbnailFragment
import app.camerabgtest3.CloudImageServicesTest
import app.databinding.mapper.changebg.binding.ThumbnailFragmentBinding
import camera.cartoon.vm.ResultItemLoader
import com.alibaba.android.arouter.launcher.ARouter
import com.core.framework.base.ui.cache.FragmentCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import app.page.container.ContainerActivity as PageContainerActivity

@RunWith(RobolectricTestRunner::class)
class ChangeBgThumbnailTest {

    /**
     * Captured per test instance and restored afterwards, since FragmentCache.instance is
     * process-wide.
     */
    private val cacheBefore = FragmentCache.instance

    @Before
    fun serveTheCatalogue() {
        val app = RuntimeEnvironment.getApplication()
        // Plain HTTP to the loopback port that the shared test server listens on.
        val address = "http://127.0.0.1:${CloudImageServicesTest.server.address.port}"
        // Replaces the application's meta-data bundle through the shadow package manager, so
        // IMAGE_SERVER is the only entry while the test runs.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putString("IMAGE_SERVER", address) }
        // Two city entries with imgSort 2 and 1 and one nature entry, wrapped in code 0 and a data
        // object.
        CloudImageServicesTest.answers["/imgCfg/v1"] = """{"code":0,"data":{"imgArr":[
            {"imgSort":"2","typeSort":"1","name":"bus","type":"city","url":"t1","modelUrl":"m1"},
            {"imgSort":"1","typeSort":"1","name":"car","type":"city","url":"t2","modelUrl":"m2"},
            {"imgSort":"3","typeSort":"2","name":"sea","type":"nature","url":"t3","modelUrl":"m3"}]}}"""
    }

    @After
    fun forgetThePage() {
        FragmentCache.instance = cacheBefore
    }

    @Test
    fun theRoutedStripShowsItsTypeAndLoadsThatTypesBackgroundsFromTheCatalogue() {
        // the type is put and read under one of the code's hidden (empty) keys
        val page = ARouter.getInstance().build("/change/background/thumbnail")
            .withString("", "city")
            .navigation()
        assertTrue(page is ChangeBgThumbnailFragment)
        page as ChangeBgThumbnailFragment

        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page as Fragment) }
        Robolectric.buildActivity(PageContainerActivity::class.java).setup()

        // The page's view model is cast to ResultItemLoader so its items can be polled.
        val loader = page.viewModel.value as ResultItemLoader
        val end = System.currentTimeMillis() + 10_000
        // The fetch finishes asynchronously, so the loop idles the main looper and sleeps 20 ms
        // per turn until items appear or 10 s pass.
        while (loader.items.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals("city", (page.binding as ThumbnailFragmentBinding).title.text.toString())
        // Only the city entries remain, ordered by imgSort: car (1) comes before bus (2), and sea
        // is dropped.
        assertEquals(listOf("car", "bus"), loader.items.value!!.map { it.genre })
    }
}
