package app.newstest8

import android.content.Intent
import app.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The news reader: it loads the address it is started with and closes when it has none. */
@RunWith(RobolectricTestRunner::class)
class NewsReaderTest {

    private fun reader(intent: Intent) = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()

    @Test
    fun theReaderLoadsTheAddressItIsStartedWith() {
        // The reader's extras' keys are hidden (all the empty key), so the address stands alone in the intent
        val intent = Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)
            .putExtra("", "http://127.0.0.1/news/1")
        val activity = reader(intent)

        assertEquals("http://127.0.0.1/news/1", shadowOf(activity.mBinding.webView).lastLoadedUrl)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theReaderClosesWithoutAnAddressAndReportsItsClose() {
        var closed: Boolean? = null
        WebViewActivity.closeCallback = app.media.model.ResultCallback { closed = it }
        val controller = Robolectric.buildActivity(WebViewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), WebViewActivity::class.java)).setup()

        assertTrue(controller.get().isFinishing)
        controller.destroy()
        assertEquals(true, closed)
    }
}
