/*
 * Covers the news tab. The startup initializer must make the settings resolver return
 * DpFeedFragment for tab 1. NewsMultiFragment must show one tab and one pager page per channel of
 * the default source, with its progress and empty views hidden. With another app key in Config,
 * the page shows the empty view and a toast, and a retry click after Config changes again loads
 * the channels. Config and SettingsImpl's delegate are shared singletons, so @After resets both.
 */
package app.newstest9

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.news.baidu.cpu.NewsBaiduImpl
import app.news.databinding.NewsFragmentBinding
import app.news.multi.NewsMultiFragment
import app.settings2.Config
import app.settings2.SettingsImpl
import app.startup.timeout.NetworkTimeoutInitializer
import app.dp.fragment.DpFeedFragment
import app.share.model.ShareParams
import app.media.model.Response2
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewsMultiPageTest {

    @After
    fun tearDown() {
        Config.instance.retries.value = Response2(-1, "", null)
        SettingsImpl.instance.delegate = null
    }

    @Test
    fun theStartupInitializerHandsTheNewsTabTheContentFeed() {
        NetworkTimeoutInitializer().initialize()

        assertTrue(SettingsImpl.instance.resolve(1, "") is DpFeedFragment)
    }

    private fun show(): NewsFragmentBinding {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = NewsMultiFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // commitNow attaches the page, but its load completes through posted main-looper work, so
        // the looper is idled before the binding is read.
        shadowOf(Looper.getMainLooper()).idle()
        return page.getBinding()
    }

    /**
     * Reads the expected count from the same source factory the page uses, so no channel number is
     * hard-coded; runBlocking waits for the suspend call.
     */
    private fun baiduChannels() = runBlocking { NewsBaiduImpl.factory.value.getTabList(0) }.data!!

    @Test
    fun thePageShowsOneTabPerChannelOfTheNewsSource() {
        val binding = show()

        assertEquals(baiduChannels().size, binding.tabLayout.tabCount)
        assertEquals(baiduChannels().size, binding.viewPager.adapter!!.count)
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertEquals(View.GONE, binding.emptyLayout.emptyView.visibility)
    }

    @Test
    fun aFailedLoadShowsTheEmptyViewAndTheRetryLoadsAgain() {
        // an app key that is not the Baidu one picks the other source, which has no channels
        Config.instance.retries.value = Response2(0, "", ShareParams("other"))
        val binding = show()

        assertEquals(0, binding.tabLayout.tabCount)
        assertEquals(View.VISIBLE, binding.emptyLayout.emptyView.visibility)
        assertTrue(ShadowToast.shownToastCount() > 0)

        Config.instance.retries.value = Response2(0, "", ShareParams(""))
        binding.errorLayout.errorView.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(baiduChannels().size, binding.tabLayout.tabCount)
    }
}
