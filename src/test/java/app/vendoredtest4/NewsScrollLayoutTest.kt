/*
 * Tests how the news scroll layout chooses what to scroll. While the status view is visible, the
 * layout scrolls itself. Once the status view is gone, the web view does the scrolling.
 */
package app.vendoredtest4

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsStatusView
import com.bytedance.sdk.dp.core.view.scroll.DPScrollFrameLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewsScrollLayoutTest {

    @Test
    fun theLayoutScrollsItselfWhileTheStatusShowsAndTheWebPageOtherwise() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val layout = DPScrollFrameLayout(activity)
        val web = WebView(activity)
        val status = DPNewsStatusView(activity)
        layout.addView(web)
        layout.addView(status)
        // The layout is built in code, so onFinishInflate is called by hand after both children
        // are added.
        layout.onFinishInflate()
        activity.setContentView(layout)

        assertSame(layout, layout.currentScrollerView)
        assertEquals(listOf<View>(layout), layout.scrolledViews)

        // Hiding the status view is enough to switch the scroller, without another layout pass.
        status.visibility = View.GONE
        assertSame(web, layout.currentScrollerView)
        assertEquals(listOf<View>(web), layout.scrolledViews)
    }
}
