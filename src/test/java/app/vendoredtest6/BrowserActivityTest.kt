/*
 * Robolectric tests for the SDK's web-based screens: a plain browser, a search results page and a
 * live page. The first two are opened through their static starters; the helper then takes the
 * recorded intent and the activity is built from it. The tests check what the WebView loads, when
 * the error view shows, how the close and retry buttons act and what the search page logs on
 * pause. AppContext is saved when the class is built and restored after each test, because every
 * launch calls DPSdk.init.
 */
package app.vendoredtest6

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.webkit.WebView
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.act.DPBrowserActivity
import com.bytedance.sdk.dp.act.DPSearchActivity
import com.bytedance.sdk.dp.act.DPWebcastActivity
import com.bytedance.sdk.dp.core.view.DPErrorView
import internal.dp.sdk.core.module.entry.AppContext
import internal.sdk.dp.core.impl.live.LiveParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BrowserActivityTest {

    /**
     * Taken per test instance, before any DPSdk.init in that test, and restored in restore().
     */
    private val savedContext = AppContext.context
    private val savedVersion = AppContext.version
    private val savedConfig = AppContext.config

    @After
    fun restore() {
        AppContext.init(savedContext, savedVersion, savedConfig)
    }

    /**
     * Initialises the SDK, runs the given starter, and returns the intent it recorded. The intent
     * must carry FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started from
     * outside an Activity context.
     */
    private fun launched(start: () -> Unit): Intent {
        val app = RuntimeEnvironment.getApplication()
        DPSdk.init(app, "1", null)
        start()
        val intent = shadowOf(app).nextStartedActivity
        // In Kotlin the infix and binds tighter than !=, so this tests (flags and NEW_TASK) != 0.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        return intent
    }

    @Test
    fun anOpenedUrlLoadsInTheBrowserAndTheCloseButtonLeaves() {
        val intent = launched { DPBrowserActivity.openUrl("http://127.0.0.1/page") }
        assertEquals(DPBrowserActivity::class.java.name, intent.component!!.className)

        // setup() runs create, start and resume, so by the next line the page has already been
        // asked to load the URL.
        val activity = Robolectric.buildActivity(DPBrowserActivity::class.java, intent).setup().get()

        assertEquals("http://127.0.0.1/page", shadowOf(activity.webView).lastLoadedUrl)
        assertTrue(activity.webView.settings.javaScriptEnabled)
        val error = activity.findViewById<DPErrorView>(R.id.ttdp_browser_error_view)
        assertEquals(View.GONE, error.visibility)
        // The hidden error view carries the author-page error string as its tip.
        assertEquals(activity.getString(R.string.ttdp_str_author_page_error), error.tipView.text.toString())

        activity.findViewById<View>(R.id.ttdp_browser_close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun onlyAFailureOfThePageItselfShowsTheErrorAndRetryLoadsItAgain() {
        val intent = launched { DPBrowserActivity.openUrl("http://127.0.0.1/page") }
        val activity = Robolectric.buildActivity(DPBrowserActivity::class.java, intent).setup().get()
        val web: WebView = activity.webView
        val client = shadowOf(web).webViewClient

        // The failing URL is a sub-resource, not the page itself, so the error view stays hidden.
        client.onReceivedError(web, -2, "no host", "http://127.0.0.1/other.js")
        assertEquals(View.GONE, activity.errorView.visibility)

        // A failure whose URL equals the page URL is what makes the error view visible.
        client.onReceivedError(web, -2, "no host", "http://127.0.0.1/page")
        assertEquals(View.VISIBLE, activity.errorView.visibility)

        // Loading another URL first makes lastLoadedUrl differ, so seeing the page URL again after
        // the click shows that the retry reloaded it.
        web.loadUrl("about:blank")
        activity.errorView.buttonView.performClick()
        assertEquals("http://127.0.0.1/page", shadowOf(web).lastLoadedUrl)
        // Finishing the page load hides the error view again.
        client.onPageFinished(web, "http://127.0.0.1/page")
        assertEquals(View.GONE, activity.errorView.visibility)
    }

    @Test
    fun withoutANetworkTheErrorShowsAndNothingLoads() {
        val intent = launched { DPBrowserActivity.openUrl("http://127.0.0.1/page") }
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivity.activeNetworkInfo
        // Setting the active network to null makes the device look offline. The finally block puts
        // the earlier network back, so later tests in the same process are not affected.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        try {
            val activity = Robolectric.buildActivity(DPBrowserActivity::class.java, intent).setup().get()
            assertEquals(View.VISIBLE, activity.errorView.visibility)
            // With no network the page is not loaded at all, so lastLoadedUrl stays null.
            assertNull(shadowOf(activity.webView).lastLoadedUrl)
        } finally {
            shadowOf(connectivity).setActiveNetworkInfo(network)
        }
    }

    @Test
    fun aBrowserStartedWithoutAUrlClosesAtOnce() {
        // No starter is used, so the intent has no URL; the activity finishes during create and
        // never sets up its WebView.
        val activity = Robolectric.buildActivity(DPBrowserActivity::class.java).setup().get()

        assertTrue(activity.isFinishing)
        assertNull(activity.webView)
    }

    @Test
    fun theSearchPageLoadsItsResultsAndReportsTheStayOnEachPause() {
        val intent = launched {
            DPSearchActivity.start("http://127.0.0.1/search?q=cat", "hot", "feed", 42L, "cat", "video",
                "scene-s", "news_hot", "search", "bar", hashMapOf<String, Any>("c" to 1))
        }
        assertEquals(DPSearchActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(DPSearchActivity::class.java, intent).setup()
        val activity = controller.get()
        assertEquals("http://127.0.0.1/search?q=cat", shadowOf(activity.webView).lastLoadedUrl)
        assertEquals(42L, activity.groupId)
        // resumeTime is set when the activity resumes and is what the stay duration is measured
        // from.
        assertTrue(activity.resumeTime > 0)

        ShadowLog.clear()
        // Pausing logs exactly one LogEvent entry. That entry begins with the event name and two
        // of the start arguments and contains the group id and search words. Pausing also resets
        // resumeTime to 0.
        controller.pause()
        val events = ShadowLog.getLogsForTag("LogEvent").map { it.msg }
        assertEquals(1, events.size)
        assertTrue(events[0].startsWith("stay_search_result hot scene-s"))
        assertTrue(events[0].contains("group_id=42"))
        assertTrue(events[0].contains("words_content=cat"))
        assertEquals(0L, activity.resumeTime)

        // a pause with no resume before it reports no stay
        ShadowLog.clear()
        activity.onPause()
        // resumeTime is still 0 from the first pause, so the stay logged this time has duration=0.
        assertTrue(ShadowLog.getLogsForTag("LogEvent")[0].msg.contains("duration=0"))
    }

    @Test
    fun theLivePageTakesItsAdIdsFromTheIntent() {
        // The intent is built by hand with the two ad code extras, so no starter and no DPSdk.init
        // are involved. The page must read both ids, host one added fragment and stay open.
        val intent = Intent(RuntimeEnvironment.getApplication(), DPWebcastActivity::class.java)
            .putExtra("liveAdCodeId", "live-ad")
            .putExtra("liveNativeAdCodeId", "live-native")
        val activity = Robolectric.buildActivity(DPWebcastActivity::class.java, intent).setup().get()

        assertEquals("live-ad", activity.adCodeId)
        assertEquals("live-native", activity.nativeAdCodeId)
        val fragments = activity.supportFragmentManager.fragments
        assertEquals(1, fragments.size)
        assertTrue(fragments[0].isAdded)
        assertFalse(activity.isFinishing)
    }
}
