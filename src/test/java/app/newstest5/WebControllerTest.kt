/*
 * Tests three parts of the web container. WebViewController configures a WebView and loads the URL
 * set on it. EmbedWebViewClient reports load errors across page loads. DownloadHandler rejects
 * downloads that lack a URL or a length. In the first test the URL is set, the looper drained and
 * only then loadCurrentUrl called, so anything setUrl posted has run before the load.
 */
package app.newstest5

import android.os.Looper
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.router2.DownloadHandler
import app.router2.EmbedWebViewClient
import app.router2.WebViewController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web container's controller sets up the page, loads the URL it holds and hands downloads to the download listener. */
@RunWith(RobolectricTestRunner::class)
class WebControllerTest {

    @Test
    fun theControllerLoadsItsUrlAndHandsDownloadsOn() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val webView = WebView(activity)
        val controller = WebViewController()
        // The last three arguments are null, null and false. Only the settings and the listener
        // this call installs are checked.
        controller.setupWebView(webView, null, null, false)
        assertTrue(webView.settings.javaScriptEnabled)
        // a secure page loads none of its parts over plain HTTP
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.settings.mixedContentMode)
        // The listener installed is a DownloadHandler, the class that the last test checks on its
        // own.
        assertTrue(shadowOf(webView).downloadListener is DownloadHandler)

        controller.setUrl("http://127.0.0.1/news/1")
        shadowOf(Looper.getMainLooper()).idle()
        controller.loadCurrentUrl(webView)
        // lastLoadedUrl records what was passed to loadUrl, which shows that loadCurrentUrl used
        // the stored URL.
        assertEquals("http://127.0.0.1/news/1", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun aFailedLoadIsReportedWhenThePageFinishesAndTheNextLoadClearsIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val webView = WebView(activity)
        val reports = mutableListOf<Boolean>()
        val client = object : EmbedWebViewClient(null) {
            // Called once per finished page with that page's error flag. The list records the
            // flags in order.
            override fun onPageCompleted(view: WebView, url: String, hasError: Boolean) {
                reports += hasError
            }
        }
        client.onReceivedError(webView, -2, "unreachable", "http://127.0.0.1/a")
        // An error followed by the page finishing reports true.
        client.onPageFinished(webView, "http://127.0.0.1/a")
        // the page loaded again by the app itself, not through a link
        client.onPageFinished(webView, "http://127.0.0.1/a")
        client.onReceivedError(webView, -2, "unreachable", "http://127.0.0.1/a")
        // An error on a finished page followed by a link load to another URL does not carry over:
        // page b reports false.
        client.shouldOverrideUrlLoading(webView, "http://127.0.0.1/b")
        client.onPageFinished(webView, "http://127.0.0.1/b")
        assertEquals(listOf(true, false, false), reports)
    }

    @Test
    fun aDownloadWithoutUrlOrLengthIsNotHandedToTheService() {
        val handler = DownloadHandler()
        // An empty URL with length 10 and a URL with length 0 are both turned away, so
        // downloadTarget is never initialized.
        handler.onDownloadStart("", "agent", "", "application/octet-stream", 10)
        handler.onDownloadStart("http://127.0.0.1/a.apk", "agent", "", "application/octet-stream", 0)
        assertFalse(handler.downloadTarget.isInitialized())
    }
}
