/*
 * Drives SearchActivity, which is started with its words in the intent. Its input shows the words,
 * and submit starts WebViewActivity when the shared Config holds a ShareParams with a search
 * address; with no address it only shows a toast. A third test resolves the ARouter path to the
 * container SearchActivity and plants a fragment in FragmentCache under the key the container
 * reads. It then checks that the container hosts that fragment and finishes on back. Config is a
 * process-wide singleton, so @After resets it.
 */
package app.newstest8

import android.content.Intent
import androidx.fragment.app.Fragment
import app.media.model.Response2
import app.search.activity.SearchActivity
import app.search.SearchActivity as ContainerSearchActivity
import app.settings2.Config
import app.share.model.ShareParams
import app.webview.WebViewActivity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.core.framework.base.ui.cache.FragmentCache
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The news search: it shows the words it is opened with and hands them on to the reader; the routed search container shows its page. */
@RunWith(RobolectricTestRunner::class)
class NewsSearchTest {

    @After
    fun clearConfig() {
        Config.getInstance().retries.value = Response2(-1, "", null)
    }

    private fun search(words: String): SearchActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("", words)
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    @Test
    fun submittingTheWordsOpensTheReader() {
        // The webUrl gives submit an address to build the reader's URL from; the test checks only
        // which activity started, not the URL.
        Config.getInstance().retries.value = Response2(0, "", ShareParams("k").apply { webUrl = "http://127.0.0.1/s?q=" })
        val activity = search("weather")
        assertEquals("weather", activity.binding.inputView.text.toString())

        activity.binding.submitButton.performClick()

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component?.className)
    }

    @Test
    fun withoutASearchAddressSubmittingOnlyTells() {
        val activity = search("weather")

        activity.binding.submitButton.performClick()

        assertNotNull(ShadowToast.getLatestToast())
        // nextStartedActivity is null when nothing was started, which shows that submit did not
        // open the reader.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun theRoutedSearchContainerShowsTheFragmentItIsHandedAndBackClosesIt() {
        val postcard = ARouter.getInstance().build("/quavilor/page/searching")
        // completion fills the postcard's destination from ARouter's route table; without it
        // destination would still be unset when asserted.
        LogisticsCenter.completion(postcard)
        assertEquals(ContainerSearchActivity::class.java, postcard.destination)
        val page = Fragment()
        // Replacing the singleton FragmentCache hands the container this exact instance, which
        // assertSame then checks.
        FragmentCache.instance = FragmentCache(null).apply { put("Contain:Fragment", page) }
        val activity = Robolectric.buildActivity(ContainerSearchActivity::class.java).setup().get()
        assertSame(page, activity.supportFragmentManager.findFragmentById(android.R.id.content))

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
