/*
 * Robolectric tests for a view that shows a list of feed items as rows in a flipper and, when
 * tapped, opens the row on screen in the draw page. setData builds one row per item from the
 * params, replacing any earlier rows. The rows flip on their own only once the view is attached to
 * a window. A tap sends the shown item and the params' scene to the draw page.
 */
package app.vendoredtest6

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetQuateTorParams
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.act.DPDrawPlayActivity
import app.quatetor.QuateTorView
import internal.dp.sdk.core.module.entry.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sdk.content.main.module.core.model.FeedItemInfo
import android.app.Activity

@RunWith(RobolectricTestRunner::class)
class QuateTorViewTest {

    /**
     * Saved before this test's DPSdk.init and written back in restore().
     */
    private val savedContext = AppContext.context
    private val savedVersion = AppContext.version
    private val savedConfig = AppContext.config

    @After
    fun restore() {
        AppContext.init(savedContext, savedVersion, savedConfig)
    }

    private fun item(title: String, views: Long) = FeedItemInfo().apply {
        this.title = title
        viewCount = views
    }

    @Test
    fun eachItemGetsARowAndAClickOpensTheShownOneOnTheDrawPage() {
        val app = RuntimeEnvironment.getApplication()
        DPSdk.init(app, "1", null)
        // A real host activity gives the view a window to attach to, which is what switches
        // flipping on.
        val host: ActivityController<Activity> = Robolectric.buildActivity(Activity::class.java).setup()
        val view = QuateTorView(host.get())
        val params = DPWidgetQuateTorParams.obtain()
        params.mScene = "chain"
        params.mShowIcon = false
        val items = listOf(item("first", 812), item("second", 123456))

        // Data is set before the view is attached; attaching afterwards must still start the
        // flipping checked below.
        view.setData(items, params, "chain")
        host.get().setContentView(view, FrameLayout.LayoutParams(-1, -2))

        assertEquals(2, view.flipper.childCount)
        val second = view.flipper.getChildAt(1)
        assertEquals("second", second.findViewById<TextView>(R.id.ttdp_text_chain_item_text).text.toString())
        // Counts of 10,000 or more are shown in units of 万 with two decimals, and the extra digit
        // is dropped, not rounded: 123456 / 10000 = 12.3456 gives "12.34"; 812 is shown as it is.
        assertEquals("12.34万观看", second.findViewById<TextView>(R.id.ttdp_text_chain_item_count).text.toString())
        assertEquals("812观看", view.flipper.getChildAt(0).findViewById<TextView>(R.id.ttdp_text_chain_item_count).text.toString())
        // mShowIcon = false hides each row's icon.
        assertEquals(View.GONE, second.findViewById<ImageView>(R.id.ttdp_icon).visibility)
        assertEquals(3500, view.flipper.flipInterval)
        // on screen, the rows flip by themselves
        assertTrue(view.flipper.flipEnabled)

        // Moving to the second row before the tap makes items[1] the item the draw page must
        // receive.
        view.flipper.setDisplayedChild(1)
        view.performClick()

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DPDrawPlayActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(DPDrawPlayActivity::class.java, intent).setup().get()
        assertEquals(listOf(items[1]), page.drawHost.reportParams.extraItems)
        assertEquals("chain", page.drawHost.reportParams.scene)
        assertFalse(page.isFinishing)
    }

    @Test
    fun settingNewDataReplacesTheRows() {
        DPSdk.init(RuntimeEnvironment.getApplication(), "1", null)
        val view = QuateTorView(RuntimeEnvironment.getApplication())
        val params = DPWidgetQuateTorParams.obtain()
        // mShowWatch = false hides each row's view count.
        params.mShowWatch = false

        view.setData(listOf(item("a", 1), item("b", 2), item("c", 3)), params, "s")
        // The second call must replace the three earlier rows, not add to them.
        view.setData(listOf(item("d", 4)), params, "s")

        assertEquals(1, view.flipper.childCount)
        val row = view.flipper.getChildAt(0)
        assertEquals("d", row.findViewById<TextView>(R.id.ttdp_text_chain_item_text).text.toString())
        assertEquals(View.GONE, row.findViewById<TextView>(R.id.ttdp_text_chain_item_count).visibility)
        // not on screen yet: nothing flips
        assertFalse(view.flipper.flipEnabled)
    }
}
