/*
 * Sends requests through AdLoader with ItemClickListener as provider for a placement whose ad the
 * SDK already holds. The entry's unit id keys the ad in readyParams, and the ad's id keys its
 * native data in AdManager, so the loaded ad renders with the request's SimpleNativeAdHolder
 * template. A shown ad leaves the cache once laid out, so a second request finds nothing and fails
 * when its own timeout runs out. The @After method clears every shared singleton.
 */
package app.adstest20

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import ads.loader.AdLoader
import ads.loader.RequestConfig
import app.R
import app.ad.core.loader.ItemClickListener
import app.ad.manager.AdManager
import app.ad.manager.AdParam
import app.ad.manager.AdSdkHelper
import app.ads.cache.store.AdCache
import app.ads.host.ViewGroupHost
import app.ads.tip.SimpleNativeAdHolder
import app.http.request.model.EntryList
import app.http.request.model.TypedEntry
import app.http.request.model.UiState
import app.media.model.Response2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import plugin.data.NativeAdData
import java.util.concurrent.TimeUnit

/** A request through the ad loader with the ad provider registered, for a placement whose ad the SDK holds. */
@RunWith(RobolectricTestRunner::class)
class AdRequestShowTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Before
    fun config() {
        // Publishing the feed entry makes it handled, and "unit-1" is the key of the ready ad
        // below.
        RequestConfig.instance.entryListData.value = Response2(0, "", EntryList(listOf(TypedEntry("feed", "1", "unit-1"))))
        AdLoader.instance.delegate = ItemClickListener()
        val ad = AdParam(mapOf("id" to "7", "platformName" to "sdk"))
        // The native data shares the ad's id of 7, which is how the template finds the title.
        AdManager.getManager().nativeDataArray.put(7, NativeAdData(ad).apply { mTitle = "Ad title"; mDesc = "body"; mButtonText = "open" })
        AdSdkHelper.getInstance().readyParams["unit-1"] = ad
    }

    @After
    fun clear() {
        AdLoader.instance.delegate = null
        RequestConfig.instance.entryListData.value = null
        AdSdkHelper.getInstance().readyParams.clear()
        AdCache.getInstance().entriesByKey.clear()
        AdManager.getManager().adParams.clear()
        AdManager.getManager().nativeDataArray.clear()
    }

    private fun request(frame: FrameLayout, states: MutableList<UiState>) =
        AdLoader.instance.loadAd("feed", ViewGroupHost(frame), activity, SimpleNativeAdHolder(), 3000) { states += it.state }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    @Test
    fun theAdIsReadyAndShowsInItsHostWithTheRequestsTemplate() {
        val frame = FrameLayout(activity).also { activity.setContentView(it) }
        val states = mutableListOf<UiState>()
        request(frame, states)
        // Idling for zero seconds runs the tasks already due without moving the clock.
        idle(0)

        assertEquals(listOf(UiState.READY, UiState.SHOWN), states)
        // The ad's title is rendered into the template's title view inside the frame.
        assertEquals("Ad title", frame.findViewById<TextView>(R.id.title).text.toString())
        // its timer was stopped: no failure follows
        idle(5)
        assertEquals(listOf(UiState.READY, UiState.SHOWN), states)
    }

    @Test
    fun aSecondRequestFindsTheAdTakenAndFailsWhenItsOwnTimeRunsOut() {
        val first = mutableListOf<UiState>()
        val second = mutableListOf<UiState>()
        val frame = FrameLayout(activity).also { activity.setContentView(it) }
        request(frame, first)
        idle(0)
        assertEquals(listOf(UiState.READY, UiState.SHOWN), first)
        // laid out, the shown ad opens and leaves the cache
        val size = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        frame.measure(size, size)
        frame.layout(0, 0, 300, 300)
        // After layout, the loader no longer reports an ad for the placement.
        assertFalse(AdLoader.instance.hasAd("feed"))

        val other = FrameLayout(activity)
        // This request finds no ad to take, so it can only wait on its timer.
        request(other, second)

        idle(2)
        // Nothing at two seconds and FAILED at four, matching the 3000 timeout: 2 s is before it
        // and 4 s is after. The second frame stays empty.
        assertEquals(emptyList<UiState>(), second)
        idle(2)
        assertEquals(listOf(UiState.FAILED), second)
        assertEquals(0, other.childCount)
    }
}
