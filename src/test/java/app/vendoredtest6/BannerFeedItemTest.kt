/*
 * Robolectric tests for a banner that shows one feed item, opens the draw page when tapped and
 * keeps itself in step with events on the shared feed event bus. Each test calls DPSdk.init before
 * building a banner. Each test then drives the banner through its view, its bus events or its
 * native data and checks the bound title, the item it holds and any recorded intent. Because the
 * bus and AppContext are process-wide singletons, the class snapshots both when it is constructed
 * and puts them back after every test.
 */
package app.vendoredtest6

import app.draw.banner.BannerFeedItem
import app.draw.banner.DrawBannerItem
import app.draw.banner.onEmptyState
import app.draw.core.content.feed.bus.FeedEventBus
import app.draw.core.content.feed.event.FeedUpdateEvent
import app.draw.core.content.feed.event.ItemSelectEvent
import app.draw.core.content.feed.model.FeedItemInfo
import com.bytedance.sdk.dp.DPPageState
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetBannerParams
import com.bytedance.sdk.dp.IDPBannerListener
import com.bytedance.sdk.dp.act.DPDrawPlayActivity
import internal.dp.sdk.core.module.entry.AppContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerFeedItemTest {

    /**
     * JUnit builds a fresh instance for each test, so these fields hold the values from before
     * that test's DPSdk.init call, and restore() writes them back.
     */
    private val savedContext = AppContext.context
    private val savedVersion = AppContext.version
    private val savedConfig = AppContext.config
    /**
     * toList takes a separate copy; the live list gains the listener of every banner a test
     * builds, so the snapshot must not share it.
     */
    private val savedListeners = FeedEventBus.getInstance().listeners.toList()

    @After
    fun restore() {
        AppContext.init(savedContext, savedVersion, savedConfig)
        // Clearing before re-adding drops any listener a test left registered, such as one from a
        // banner whose destroy() was never reached after a failed assertion.
        FeedEventBus.getInstance().listeners.clear()
        FeedEventBus.getInstance().listeners.addAll(savedListeners)
    }

    /**
     * Only id and title vary between items. The update tests rely on the id: an update whose old
     * item has the shown id replaces the banner's item even when its title differs.
     */
    private fun item(id: Long, title: String) = FeedItemInfo().apply {
        itemId = id
        this.title = title
        publishTimeSec = 1_700_000_000L
        author = FeedItemInfo.Author().apply { nickname = "amy" }
    }

    @Test
    fun aTappedBannerOpensItsItemOnTheDrawPageAndHearsItsStates() {
        val app = RuntimeEnvironment.getApplication()
        DPSdk.init(app, "1", null)
        val states = mutableListOf<DPPageState>()
        val params = DPWidgetBannerParams.obtain()
        params.mScene = "home"
        // The listener collects every page state the draw page reports, so the list can later be
        // compared with the exact lifecycle sequence.
        params.mListener = object : IDPBannerListener() {
            override fun onDPPageStateChanged(state: DPPageState) {
                states += state
            }
        }
        val first = item(7, "seven")
        val banner = BannerFeedItem(first, params, "video_banner")

        val view = banner.getView() as onEmptyState
        assertEquals("seven", view.titleView.text.toString())
        assertEquals("amy", banner.getUserName())
        // publishTimeSec is kept in seconds, and getPublishTime returns milliseconds:
        // 1_700_000_000 × 1000 = 1_700_000_000_000.
        assertEquals(1_700_000_000_000L, banner.getPublishTime())

        view.performClick()

        // Robolectric records started activities instead of running them; nextStartedActivity
        // removes and returns the latest one.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DPDrawPlayActivity::class.java.name, intent.component!!.className)
        assertEquals(1, view.clicks)
        // setup() drives create, start and resume, and those three calls are what fill states with
        // ON_CREATE, ON_START and ON_RESUME in that order.
        val page = Robolectric.buildActivity(DPDrawPlayActivity::class.java, intent).setup().get()
        assertEquals(listOf(first), page.drawHost.reportParams.extraItems)
        assertEquals("home", page.drawHost.reportParams.scene)
        assertEquals(listOf(DPPageState.ON_CREATE, DPPageState.ON_START, DPPageState.ON_RESUME), states)

        banner.destroy()
        // The check uses identity (===), so destroy() must remove this banner's own listener
        // object from the bus.
        assertTrue(FeedEventBus.getInstance().listeners.none { it === banner.listener })
    }

    @Test
    fun updatesOfItsOwnItemAndSelectionsRebindTheBanner() {
        DPSdk.init(RuntimeEnvironment.getApplication(), "1", null)
        val banner = BannerFeedItem(item(7, "seven"), DPWidgetBannerParams.obtain(), "video_banner")
        val view = banner.getView() as onEmptyState
        val bus = FeedEventBus.getInstance()

        // The old item has id 8 and the banner shows id 7, so the update is ignored and the title
        // stays "seven".
        bus.post(FeedUpdateEvent(item(8, "eight"), item(9, "nine")))
        assertEquals("seven", view.titleView.text.toString())

        val replacement = item(10, "ten")
        // The old item shares id 7 but has another title and is another object, so the match is
        // made by id alone.
        bus.post(FeedUpdateEvent(item(7, "old"), replacement))
        assertSame(replacement, banner.feedData)
        assertEquals("ten", view.titleView.text.toString())

        // A selection carrying null leaves the held item as it was.
        bus.post(ItemSelectEvent(null))
        assertSame(replacement, banner.feedData)
        // A selection rebinds to the selected item whatever its id, so later updates then match
        // against id 11.
        bus.post(ItemSelectEvent(item(11, "eleven")))
        assertEquals("eleven", view.titleView.text.toString())

        // an update that removes the shown item clears the banner
        bus.post(FeedUpdateEvent(item(11, "x"), null))
        assertNull(banner.feedData)
        assertEquals("", view.titleView.text.toString())
        // With no item held, getApiDatas returns no entries; with an item it returns one, as the
        // last test checks.
        assertTrue(banner.getApiDatas().isEmpty())
        banner.destroy()
    }

    @Test
    fun eventsBeforeTheViewIsMadeOrAfterTheItemIsClearedKeepTheBannerWhole() {
        DPSdk.init(RuntimeEnvironment.getApplication(), "1", null)
        val banner = BannerFeedItem(item(7, "seven"), DPWidgetBannerParams.obtain(), "video_banner")
        val bus = FeedEventBus.getInstance()

        // All three events arrive before getView() has ever been called, so the banner must change
        // its data without a view to bind.
        bus.post(ItemSelectEvent(item(11, "eleven")))
        bus.post(FeedUpdateEvent(item(11, "x"), null))
        // Once the item is cleared, an update for an unrelated id does not bring an item back.
        bus.post(FeedUpdateEvent(item(12, "y"), item(13, "z")))

        assertNull(banner.feedData)
        // The view is created only now, after the item was cleared, and it starts with an empty
        // title.
        assertEquals("", (banner.getView() as onEmptyState).titleView.text.toString())
        banner.destroy()
    }

    @Test
    fun theBannersNativeDataOpensTheDrawPageOnlyWithAnItem() {
        val app = RuntimeEnvironment.getApplication()
        DPSdk.init(app, "1", null)
        val banner = BannerFeedItem(item(7, "seven"), DPWidgetBannerParams.obtain().apply { mScene = "feed" }, "video_banner")
        val data = banner.getApiDatas()
        assertEquals(1, data.size)

        // enterDetail on the native entry starts the draw page the same way a tap on the view
        // does.
        data[0].enterDetail()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(DPDrawPlayActivity::class.java.name, intent.component!!.className)
        // The scene set on the params ("feed") is carried into the entry's bannerData.
        assertEquals("feed", (data[0] as DrawBannerItem).bannerData.scene)
        // The page is built from the recorded intent; the test only needs this build to complete
        // without throwing.
        Robolectric.buildActivity(DPDrawPlayActivity::class.java, intent).setup()

        // An entry built with no item starts nothing, so the next recorded intent is null.
        val empty = DrawBannerItem(null, "video_banner", DPWidgetBannerParams.obtain())
        empty.enterDetail()
        assertNull(shadowOf(app).nextStartedActivity)
        banner.destroy()
    }
}
