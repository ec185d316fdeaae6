/*
 * Follows a native ad from the SDK into the ad cache, into a rendered template, and out again. An
 * AdParam placed in AdSdkHelper.readyParams under the entry's unit id is pulled into a controller
 * by acquireEntry. createView renders the NativeAdData that AdManager holds under the same numeric
 * id. Laying the view out marks the ad opening and takes it out of the cache, and release drops
 * the native data and destroys the ad. AdCache, AdManager, AdSdkHelper and RequestConfig are
 * shared singletons, so the @After method empties each of them.
 */
package app.adstest17

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import ads.loader.RequestConfig
import app.ad.manager.AdManager
import app.ad.manager.AdParam
import app.ad.manager.AdSdkHelper
import app.ad.manager.callback.AdCallback
import app.ads.cache.store.AdCache
import app.ads.nativead.view.AdViewContainer
import app.ads.nativead.view.LifecycleState
import app.ads.nativead.view.NativeAdController
import app.http.request.model.EntryList
import app.http.request.model.TypedEntry
import app.media.model.Response2
import app.ui.host.ActivityHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import plugin.data.NativeAdData

@RunWith(RobolectricTestRunner::class)
class NativeAdCacheTest {

    private val cache = AdCache.getInstance()
    private val manager = AdManager.getManager()
    /**
     * The third argument, "unit-1", is the key the tests use in readyParams.
     */
    private val feed = TypedEntry("feed", "1", "unit-1")

    /**
     * A minimal ActivityHost whose attach and remove do nothing, so the ad view is never added to
     * the frame through the host.
     */
    private class FrameHost(override val activity: Activity, override val parent: ViewGroup) : ActivityHost {
        override fun attachView(view: Any) {}
        override fun removeView(view: Any): Boolean = false
        override fun close() {}
    }

    /**
     * Records every lifecycle state reported to the callback, in order.
     */
    private class Clicks(placement: String) : AdCallback(placement) {
        val states = mutableListOf<LifecycleState>()
        override fun onStateChanged(state: LifecycleState, reason: String) {
            states += state
        }
    }

    /**
     * Registers the ad's native data under the same numeric id as the AdParam's "id" entry. That
     * shared id is how the controller finds the title, description and button text to render.
     */
    private fun loadedAd(id: Int, title: String): AdParam {
        val ad = AdParam(mapOf("id" to id.toString(), "platformName" to "sdk"))
        manager.nativeDataArray.put(id, NativeAdData(ad).apply {
            mTitle = title
            mDesc = "body"
            mButtonText = "open"
        })
        return ad
    }

    @After
    fun clear() {
        cache.entriesByKey.clear()
        AdSdkHelper.getInstance().readyParams.clear()
        manager.adParams.clear()
        manager.nativeDataArray.clear()
        RequestConfig.instance.entryListData.value = null
    }

    @Test
    fun aLoadedAdIsTakenFromTheSdkIntoTheCacheAndShowsInItsTemplate() {
        // Publishing an entry list that holds the feed entry makes it handled, which the second
        // acquireEntry below relies on.
        RequestConfig.instance.entryListData.value = Response2(0, "", EntryList(listOf(feed)))
        val ad = loadedAd(7, "Cached title")
        AdSdkHelper.getInstance().readyParams["unit-1"] = ad
        // The cache already reports an entry for the ad the SDK holds, before anything is
        // acquired.
        assertTrue(cache.hasCachedEntries(feed))

        val controller = cache.acquireEntry(feed)!!
        assertSame(ad, controller.placement)
        // Acquiring the entry marks the ad as reserved.
        assertEquals(LifecycleState.AD_RESERVED.ordinal, ad.currentState)
        // the dispatcher handles the entry, so the cache hands the same ad out again
        assertSame(controller, cache.acquireEntry(feed))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val frame = FrameLayout(activity)
        activity.setContentView(frame)
        val container = AdViewContainer().apply { host = FrameHost(activity, frame) }
        val callback = Clicks("feed")

        val view = controller.createView("feed", container, null, null, callback)
        container.addADView(view, controller.getType())
        // Measured and laid out by hand at exactly 300 by 300, because the no-op host never puts
        // the view into a window layout pass.
        val size = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY)
        view.measure(size, size)
        view.layout(0, 0, 300, 300)

        assertNotNull(findText(view, "Cached title"))
        // laid out, the ad opens and leaves the cache
        assertEquals(AdParam.STATUS_OPENING, ad.status)
        assertFalse(cache.hasCachedEntries(feed))

        // Clicks go through the listener in freshly built params. The callback is posted to the
        // main looper, so it is drained before checking the states.
        controller.createParams(activity, "feed", null, callback).clickListener!!.onClick(view)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(LifecycleState.CLICK), callback.states)

        // Releasing the controller clears the native data kept under id 7 and destroys the ad.
        controller.release()
        assertNull(manager.nativeDataArray.get(7))
        assertTrue(ad.destroyed)
    }

    @Test
    fun spentAdsLeaveTheCacheAndAnUnhandledEntryTakesAFreshAdEachTime() {
        // No entry list is published in this test, so the feed entry is not handled.
        val ad = loadedAd(3, "fresh")
        AdSdkHelper.getInstance().readyParams["unit-1"] = ad

        val first = cache.acquireEntry(feed)!!
        // Acquiring the ad does not remove it: one ad still counts as available.
        assertEquals(1, cache.countAvailable(feed))
        // no config: the entry is not handled, so its cached ad is not handed out again
        assertNull(cache.acquireEntry(feed))

        // Marking the ad shown makes it spent. The count drops to 0, the feed key's list empties
        // and its native data goes, yet the controller handed out earlier is not destroyed.
        ad.status = AdParam.STATUS_SHOWN
        assertEquals(0, cache.countAvailable(feed))
        assertTrue(cache.entriesByKey["feed"]!!.isEmpty())
        assertNull(manager.nativeDataArray.get(3))
        assertFalse(first.destroyed.get())
    }

    @Test
    fun anImageAdTileKeepsTheSizeItsParamsGive() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val ad = AdParam(mapOf("id" to "5", "platformName" to "sdk"))
        // the SDK's media view: a frame around a wrap-content picture
        manager.nativeDataArray.put(5, object : NativeAdData(ad) {
            // renderType "image", and a media view whose only child is a wrap-content view.
            override fun getMediaView(): View = FrameLayout(activity).apply { addView(View(activity), ViewGroup.LayoutParams(-2, -2)) }
        }.apply { renderType = "image" })
        // the position and height keys are both hidden (empty)
        ad.params[""] = "40"
        AdSdkHelper.getInstance().readyParams["unit-1"] = ad

        // createParams on an image ad works out the tile's position and height. The assertions
        // show both are positive and equal.
        val tile = cache.acquireEntry(feed)!!.createParams(activity, "feed", null, Clicks("feed"))

        assertTrue(tile.position > 0)
        assertEquals(tile.position, tile.height)
    }

    /**
     * Depth-first search through the view tree for a TextView whose text matches, returning the
     * first hit or null.
     */
    private fun findText(view: View, text: String): TextView? {
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findText(view.getChildAt(i), text)?.let { return it }
            }
        }
        return null
    }
}
