/*
 * Hosts the ARouter-routed web pages in a bare FragmentActivity. WebFragment sends back presses
 * into its WebView's history before letting the activity close. WebToolbarFragment takes its
 * toolbar title from the RouteRequest in RequestStore. WebToolbarActivity closes itself when no
 * request is there. RequestStore.instance is replaced after each test, so a request put by one
 * test cannot reach another.
 */
package app.newstest7

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.databinding.FragmentWebToolbarBinding
import app.router2.RouteRequest
import app.router2.WebFragment
import app.router2.WebToolbarFragment
import app.ui.web.WebToolbarActivity
import base.store.RequestStore
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web container's routed pages: the web page's back walks its history, the toolbar page shows the request's title. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {

    @After
    fun clearRequests() {
        RequestStore.instance = RequestStore()
    }

    /**
     * Builds a fragment from its route path through ARouter and adds it to the content view with
     * commitNow, so its view exists before the test reads it.
     */
    private fun host(path: String): Pair<FragmentActivity, Fragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = ARouter.getInstance().build(path).navigation() as Fragment
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity to page
    }

    @Test
    fun backWalksTheWebHistoryThenLeavesThePage() {
        val (activity, page) = host("/pipe/sense/web")
        val web = (page as WebFragment).presenter().webView
        // Opened without a request, the page loads nothing
        assertNull(shadowOf(web).lastLoadedUrl)
        // The shadow's history now ends at news/2, which is the current entry.
        shadowOf(web).pushEntryToHistory("http://127.0.0.1/news/1")
        shadowOf(web).pushEntryToHistory("http://127.0.0.1/news/2")

        // This back press moves to news/1 and is taken by the page, so the activity stays open.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals("http://127.0.0.1/news/1", web.url)
        assertFalse(activity.isFinishing)

        // No history left: the page lets the next back press reach the activity
        activity.onBackPressedDispatcher.onBackPressed()
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theToolbarPageShowsTheTitleOfTheRequestItIsHanded() {
        // The request is put under the key the toolbar page looks up, and the page reads its title
        // from it.
        RequestStore.getInstance().put("", RouteRequest("http://127.0.0.1/news/1", "Hot news"))
        val (_, page) = host("/pipe/sense/webToolbar")
        val binding = (page as WebToolbarFragment).getBinding() as FragmentWebToolbarBinding
        assertEquals("Hot news", binding.toolbar.title)
    }

    @Test
    fun theToolbarWebActivityClosesWithoutARequest() {
        val postcard = ARouter.getInstance().build("/pipe/page/web")
        // completion fills in the postcard's destination from ARouter's route table without
        // starting anything, so the route's target class can be checked.
        LogisticsCenter.completion(postcard)
        assertEquals(WebToolbarActivity::class.java, postcard.destination)
        // Started with no request in RequestStore, the activity finishes during setup.
        val activity = Robolectric.buildActivity(WebToolbarActivity::class.java).setup().get()
        assertTrue(activity.isFinishing)
    }
}
