/*
 * Drives the news list page built by FragmentFactory, with a Baidu-source config in
 * Config.instance.retries and rows supplied through NativeCPUManager.content, which the tests fill
 * and clear. waitFor advances the main looper in 20 ms steps until a condition holds or five
 * seconds pass. Each test then checks adapter rows, the empty view or the load state of
 * XSwipeRefreshLayout. Preferences are cleared before each test, and the content list and config
 * are reset after it.
 */
package app.newstest17

import android.os.Looper
import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout.LoadState
import androidx.fragment.app.FragmentActivity
import app.databinding.ListBinding
import app.list.refresh.FragmentFactory
import app.media.model.Response2
import app.news.multi.NewsMultiFragment
import app.settings2.Config
import app.share.model.ShareMessage
import app.share.model.ShareParams
import app.storage.PrefsStore
import app.adstest8.BaiduFeedTest.Companion.item
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The news list page: a channel's news rows, pulled again, paged on, or its empty view. */
@RunWith(RobolectricTestRunner::class)
class NewsListPageTest {

    @Before
    fun clearStore() {
        PrefsStore.prefs.edit().clear().commit()
    }

    @After
    fun tearDown() {
        NativeCPUManager.content.clear()
        // Replaces the config with a response of code -1 and null data, so no config carries into
        // the next test.
        Config.instance.retries.value = Response2(-1, "", null)
    }

    /** A config of the Baidu source (its app key) with an app id, so its pages load. */
    private fun baiduConfig() {
        Config.instance.retries.value =
            Response2(0, "", Gson().fromJson("""{"appKey":"","appId":{"appid":"1"}}""", ShareParams::class.java))
    }

    private fun waitFor(condition: () -> Boolean) {
        // Five seconds of wall time. If the condition never holds the loop just ends, and the
        // caller's assertions report the failure.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            // idleFor advances the looper's clock 20 ms so delayed posts run, and the short sleep
            // gives background threads time to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        // A final idle runs anything posted after the condition became true.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A page of 20 items: more rows than the screen shows, so laying the list out does not load on. */
    private fun newsPage(prefix: String) = (1..20).map { item("$prefix$it") }

    /**
     * Each row is cast to ShareMessage, so another row type would throw ClassCastException. The
     * summary is the text item(...) was given, such as "a1".
     */
    private fun titles(page: FragmentFactory) = page.adapter.ooooOOOo.map { (it as ShareMessage).summary }

    @Test
    fun theMultiTabPageShowsTheFirstChannelsNewsRows() {
        baiduConfig()
        NativeCPUManager.content += newsPage("a")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val multi = NewsMultiFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, multi).commitNow()
        // Child pages appear asynchronously, so the test waits for at least one FragmentFactory
        // before taking the first.
        waitFor { multi.childFragmentManager.fragments.any { it is FragmentFactory } }

        val page = multi.childFragmentManager.fragments.filterIsInstance<FragmentFactory>().first()
        waitFor { page.adapter.itemCount > 0 }

        val binding = page.getBinding<ListBinding>()
        assertEquals((1..20).map { "a$it" }, titles(page))
        assertSame(page.adapter, binding.recyclerView.adapter)
        assertFalse(binding.refreshLayout.isRefreshing)
        assertEquals(View.GONE, binding.emptyLayout.emptyLayout.visibility)
    }

    private fun show(): FragmentFactory {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = FragmentFactory.newInstance("channel", null)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    @Test
    fun aFailedLoadShowsTheEmptyViewAndATapOnItLoadsAgain() {
        val page = show()
        val binding = page.getBinding<ListBinding>()
        // No config is set before this load, and the test waits until the empty view shows.
        waitFor { binding.emptyLayout.emptyLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.emptyLayout.emptyLayout.visibility)

        baiduConfig()
        NativeCPUManager.content += newsPage("a")
        // Tapping the empty view starts another load, now with a config and 20 rows in place.
        binding.emptyLayout.emptyLayout.performClick()
        waitFor { page.adapter.itemCount > 0 }

        assertEquals("a1", titles(page).first())
        assertEquals(View.GONE, binding.emptyLayout.emptyLayout.visibility)
    }

    @Test
    fun theNextPageIsAddedToTheRowsUntilThereIsNoMore() {
        baiduConfig()
        NativeCPUManager.content += newsPage("a")
        val page = show()
        val binding = page.getBinding<ListBinding>()
        waitFor { page.adapter.itemCount > 0 }

        // Page two holds the single row "b", so 21 rows push the adapter count past 20.
        NativeCPUManager.content.clear()
        NativeCPUManager.content += item("b")
        // Setting loadState to LOADING starts the next-page load that the test then waits for.
        binding.refreshLayout.loadState = LoadState.LOADING
        waitFor { page.adapter.itemCount > 20 }
        assertEquals((1..20).map { "a$it" } + "b", titles(page))
        assertEquals(LoadState.NORMAL, binding.refreshLayout.loadState)
        assertEquals(2, page.itemSource.page)

        NativeCPUManager.content.clear()
        // With the content empty the next load brings nothing: the state ends at NO_MORE and page
        // stays 2, so an empty page does not advance the counter.
        binding.refreshLayout.loadState = LoadState.LOADING
        waitFor { binding.refreshLayout.loadState == LoadState.NO_MORE }
        assertEquals(LoadState.NO_MORE, binding.refreshLayout.loadState)
        assertEquals(2, page.itemSource.page)
    }
}
