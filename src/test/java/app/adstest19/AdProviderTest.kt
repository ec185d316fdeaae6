/*
 * Tests the loader path with ItemClickListener registered as AdLoader's provider and an entry list
 * that names only the feed placement. Timed outcomes are checked by advancing the paused main
 * looper: a placement with no ad fails after its timeout, and an unknown placement fails at once.
 * A CacheRequest posted to the EventBus outlasts its own timer and completes only once the SDK
 * holds an ad. The @After method clears the delegate, the entry list, the SDK's ready ads and the
 * cache.
 */
package app.adstest19

import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import ad.loader.slot.EventBus
import ads.loader.AdLoader
import ads.loader.RequestConfig
import app.ad.core.loader.ItemClickListener
import app.ad.manager.AdParam
import app.ad.manager.AdSdkHelper
import app.ads.cache.store.AdCache
import app.ads.cache.store.CacheRequest
import app.ads.host.ViewGroupHost
import app.http.request.model.EntryList
import app.http.request.model.Request2
import app.http.request.model.TypedEntry
import app.http.request.model.UiState
import app.media.model.Response2
import app.ui.tile.ClickEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdProviderTest {

    private val feed = TypedEntry("feed", "1", "unit-1")
    private val results = mutableListOf<ClickEvent<Request2>>()

    @Before
    fun config() {
        RequestConfig.instance.entryListData.value = Response2(0, "", EntryList(listOf(feed)))
        AdLoader.instance.delegate = ItemClickListener()
    }

    @After
    fun clear() {
        AdLoader.instance.delegate = null
        RequestConfig.instance.entryListData.value = null
        AdSdkHelper.getInstance().readyParams.clear()
        AdCache.getInstance().entriesByKey.clear()
    }

    /**
     * Advances the main looper's clock and runs every task that falls due.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    @Test
    fun aPlacementWithNoFillTimesOutAndIsReportedFailed() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val frame = FrameLayout(activity)
        // A handler comes back even though the SDK holds no ad for the placement.
        val handler = AdLoader.instance.loadAd("feed", frame, activity) { results += it }
        assertNotNull(handler)
        assertFalse(AdLoader.instance.hasAd("feed"))

        // No result after four seconds, but FAILED by six, so the timeout falls between the two.
        // No view is ever added to the frame.
        idle(4)
        assertEquals(emptyList<UiState>(), results.map { it.state })
        idle(2)
        assertEquals(listOf(UiState.FAILED), results.map { it.state })
        assertEquals(0, frame.childCount)
    }

    @Test
    fun anUnknownPlacementFailsAtOnce() {
        // "other" is not in the entry list, so there is no handler and FAILED is reported before
        // loadAd returns.
        val handler = AdLoader.instance.loadAd("other", FrameLayout(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()),
            Robolectric.buildActivity(FragmentActivity::class.java).setup().get()) { results += it }
        assertNull(handler)
        assertEquals(listOf(UiState.FAILED), results.map { it.state })
    }

    @Test
    fun aCacheRequestWaitsOnItsTimeoutAndTakesTheAdOnceTheSdkHasOne() {
        val request = CacheRequest(Request2("feed"), feed) { results += it }
        // A 60_000 timer, which the first idle of 61 seconds runs past.
        request.startTimer(60_000)
        EventBus.instance.post(request)

        idle(61)
        // The timer has run out, yet no result was reported and the request is still on the bus.
        assertTrue(results.isEmpty())
        assertTrue(EventBus.instance.contains(request))

        // The SDK now holds an ad for unit-1, the unit of the feed entry.
        AdSdkHelper.getInstance().readyParams["unit-1"] = AdParam(mapOf("id" to "7", "platformName" to "sdk"))
        idle(61)
        // After the next idle, the request reports READY, keeps the cached entry and is removed
        // from the bus.
        assertEquals(listOf(UiState.READY), results.map { it.state })
        assertNotNull(request.cachedEntry)
        assertFalse(EventBus.instance.contains(request))
    }
}
