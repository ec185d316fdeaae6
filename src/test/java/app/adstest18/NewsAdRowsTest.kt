/*
 * Tests the news feed's ad and image rows through a MultiTypeAdapter on a real RecyclerView. The
 * show helper sets the list as the activity's content and lays it out at 480 by 1600, so the
 * visible rows are created and bound before the assertions read them. Row bindings are then
 * wrapped around the list's existing children by position. The last test round-trips a
 * ShareMessage through a Parcel.
 */
package app.adstest18

import android.os.Parcel
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.response.ItemKey
import app.http.request.model.Request2
import app.http.request.model.UiState
import app.news.ad.viewholder.NewsAdDelegate
import app.news.ad.viewholder.NewsContainerAdapter
import app.news.ad.viewholder.NewsImageAdapter
import app.news.feature.feed.databinding.NewsItemNewsImage3Binding
import app.news.databinding.NewsAdBinding
import app.share.model.ShareMessage
import app.share.model.StringPair
import app.share.model.ViewSnapshot
import app.ui.tile.ClickEvent
import com.drakeet.multitype.MultiTypeAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewsAdRowsTest {

    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun show(adapter: MultiTypeAdapter): RecyclerView {
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // An exact measure and layout bind the visible rows at once, without waiting for a frame.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 1600)
        return list
    }

    @Test
    fun anAdRowShowsItsSummaryAndSourceHandsItsViewsOnAndReportsATap() {
        val delegate = NewsAdDelegate("news_ad")
        val taps = mutableListOf<ShareMessage>()
        delegate.itemClickListener = ui.base.ItemAdapter.OnItemClickListener { _, _, item -> taps += item }
        val snapshots = mutableListOf<ViewSnapshot>()
        val ad = ShareMessage().apply {
            summary = "Ad title"
            source = "Advertiser"
            tags = listOf("")
            // Collects each view snapshot the delegate reports while binding.
            viewBinder = app.media.model.ResultCallback { snapshots += it }
        }
        // The second item is silent, so its row is expected to hide.
        val silent = ShareMessage().apply { silent = true }
        // Both messages use one delegate; the silent flag alone separates their rows.
        val adapter = MultiTypeAdapter().apply { register(ShareMessage::class.java, delegate); items = listOf(ad, silent) }
        val list = show(adapter)

        // Wraps the first child, the row bound to the first item, without inflating anything new.
        val row = NewsAdBinding(null, list.getChildAt(0))
        assertEquals("Ad title", row.titleView.text.toString())
        assertEquals("Advertiser", row.sourceView.text.toString())
        // Only one snapshot arrives, from the visible row, keyed by the delegate's name. It lists
        // the title, image, source, icon and action button in that order.
        assertEquals(1, snapshots.size)
        assertEquals("news_ad", snapshots[0].key)
        assertEquals(listOf(row.titleView, row.imageView, row.sourceView, row.iconView, row.actionButton), snapshots[0].visibleViews)

        // a silent message hides the whole row
        val silentRow = NewsAdBinding(null, list.getChildAt(1))
        assertEquals(View.GONE, silentRow.clickArea.visibility)
        assertEquals(View.GONE, silentRow.titleView.visibility)

        row.clickArea.performClick()
        // Tapping the row's click area reports the bound message to the item listener.
        assertEquals(listOf(ad), taps)
    }

    @Test
    fun anAdContainerRowAsksForItsAdAndWithoutAnAdProviderIsToldItIsUnavailable() {
        val events = mutableListOf<ClickEvent<Request2>>()
        // Each request event the container row raises is collected here.
        val container = NewsContainerAdapter(activity) { events += it }
        val key = ItemKey("news_feed_ad", null, null)
        @Suppress("UNCHECKED_CAST")
        val adapter = MultiTypeAdapter().apply { register(ItemKey::class.java as Class<Any>, container); items = listOf(key) }
        show(adapter)
        // The row's request is posted, so the main looper is drained before events are checked.
        ShadowLooper.idleMainLooper()

        assertEquals(1, events.size)
        assertEquals("news_feed_ad", events[0].value.name)
        assertSame(activity, events[0].value.host)
        // No provider is registered on AdLoader in this class, so the request comes back
        // UNAVAILABLE. The request carries the key's name and the activity as host.
        assertEquals(UiState.UNAVAILABLE, events[0].state)
        // The key's section is left null.
        assertNull(key.section)
    }

    @Test
    fun aThreeImageRowWithOneImageShowsItsTextAndImages() {
        val message = ShareMessage().apply { summary = "One picture"; tags = listOf("") }
        val adapter = MultiTypeAdapter().apply { register(ShareMessage::class.java, NewsImageAdapter("news_image")); items = listOf(message) }
        val list = show(adapter)

        val row = NewsItemNewsImage3Binding(null, list.getChildAt(0))
        assertEquals("One picture", row.titleView.text.toString())
        // A row with a single tag still shows its images layout.
        assertEquals(View.VISIBLE, row.imagesLayout.visibility)
    }

    @Test
    fun aNewsMessageReadsBackFromAParcelAsItWasWritten() {
        val message = ShareMessage().apply {
            type = 2; title = "Rain"; summary = "Wet week"; url = "http://127.0.0.1/rain"
            pinned = true; extra = StringPair("city", "Oslo"); tags = listOf("weather", "north")
        }
        val parcel = Parcel.obtain()
        parcel.writeParcelable(message, 0)
        // Rewinds to the start before reading, or readParcelable would start at the end of the
        // written data.
        parcel.setDataPosition(0)
        val read = parcel.readParcelable<ShareMessage>(ShareMessage::class.java.classLoader)!!
        parcel.recycle()
        // Equal toString output shows the read object matches the written one field for field, and
        // the checks below confirm some fields directly.
        assertEquals(message.toString(), read.toString())
        assertEquals("Rain", read.title)
        assertEquals(true, read.pinned)
        assertEquals(StringPair("city", "Oslo"), read.extra)
    }
}
