/*
 * Opens DPNewsDetailActivity through the factory and checks what the page shows. One test passes a
 * news item's JSON and the other only a push group id. Each test starts the SDK and calls a
 * factory entry. openedPage then takes the resulting intent from Robolectric's record of started
 * activities and builds the activity from it, so the entry call must come first. tearDown clears
 * the static factory and the init state that initSdk set.
 */
package app.vendoredtest10

import android.os.Looper
import android.view.View
import android.widget.TextView
import ads.cpu.dp.ui.DpSdkInitializer
import app.storage.AppContextHolder
import com.bytedance.sdk.dp.DPPageState
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import com.bytedance.sdk.dp.R
import com.bytedance.sdk.dp.act.DPNewsDetailActivity
import com.bytedance.sdk.dp.core.bunewsdetail.DPNewsStatusView
import com.bytedance.sdk.dp.core.view.news.DPNewsErrorView
import internal.dp.sdk.core.module.entry.AppCore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The news detail page opens from the factory's entries, with the item or, for a push, the fetch of it. */
@RunWith(RobolectricTestRunner::class)
class NewsDetailPageTest {

    @After
    fun tearDown() {
        AppCore.widgetFactory = null
        DpSdkInitializer.initState.value = null
    }

    private fun openedPage(): DPNewsDetailActivity {
        // Robolectric records started activities instead of launching them; this takes the oldest
        // one not yet read.
        val intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(DPNewsDetailActivity::class.java.name, intent.component!!.className)
        // setup runs create, start and resume, which the page reports to its listener.
        return Robolectric.buildActivity(DPNewsDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun aNativeNewsItemOpensItsTextDetail() {
        DpSdkInitializer.initSdk(AppContextHolder.context, null)
        shadowOf(Looper.getMainLooper()).idle()
        val states = mutableListOf<DPPageState>()
        // The listener collects each page state in the order reported.
        val params = DPWidgetNewsParams.obtain().apply {
            mListener = object : IDPNewsListener() {
                override fun onDPPageStateChanged(state: DPPageState) { states += state }
            }
        }
        // The id 7 is passed along with item JSON whose group_id is also 7; cell_type 0 is
        // expected to show as a plain text detail.
        DPSdk.factory().enterNewsDetail(params, 7L, """{"group_id":"7","title":"Rain tomorrow","cell_type":0,"category_name":"news_local"}""")
        val page = openedPage()
        // Runs work the page posted while starting, so the frame's content exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        val frame = page.findViewById<View>(R.id.ttdp_news_detail_frame) as android.view.ViewGroup
        // The first child of the detail frame is a TextView holding the item's title.
        assertEquals("Rain tomorrow", (frame.getChildAt(0) as TextView).text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.ttdp_news_detail_close).visibility)
        // Exactly create, start and resume, in that order and with no repeats.
        assertEquals(listOf(DPPageState.ON_CREATE, DPPageState.ON_START, DPPageState.ON_RESUME), states)
        // The static pendingFeed is null once the page is up, so a later page starts without an
        // item.
        assertNull(DPNewsDetailActivity.pendingFeed)
    }

    @Test
    fun aPushFetchesItsDetailAndShowsTheErrorWhenNoneComes() {
        DpSdkInitializer.initSdk(AppContextHolder.context, null)
        shadowOf(Looper.getMainLooper()).idle()
        // Only the push group id 42 is set and no item JSON is passed, so the page has to fetch
        // the detail.
        DPSdk.factory().pushNews(DPWidgetNewsParams.obtain().apply { mPushGroupId = "42" })
        val page = openedPage()
        shadowOf(Looper.getMainLooper()).idle()

        val status = page.findViewById<DPNewsStatusView>(R.id.ttdp_news_detail_status_view)
        // With no detail arriving, the status view is expected to be visible, showing its error
        // view.
        assertEquals(View.VISIBLE, status.visibility)
        val tip = (status.errorView as DPNewsErrorView).tipView.text.toString()
        // The tip is compared with the string resource rather than literal text, so it holds
        // whatever the resource says.
        assertEquals(page.getString(R.string.ttdp_str_error_tip1), tip)
    }
}
