/*
 * Drives the ad layer's start-up under Robolectric and checks the state it leaves in process-wide
 * singletons. The first test checks the manifest entry, then runs AdsInitializer and SdkImpl in
 * that order and expects the loader's delegate to appear only after SdkImpl and a drain of the
 * main looper. It then follows two loadAd calls: one fails with no ready ad, and one is shown once
 * an ad is placed. The second test resumes an activity marked MainScreen and checks which
 * placements end up cached. Every object touched is a shared singleton, so @After resets each one.
 */
package app.adstest21

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.startup.InitializationProvider
import ad.loader.slot.EventBus
import ads.loader.AdLoader
import ads.loader.RequestConfig
import app.ad.core.loader.DrawFeedPage
import app.config2.ConfigHelper
import app.ad.core.loader.ItemClickListener
import app.ad.manager.AdManager
import app.ad.manager.AdParam
import app.ad.manager.AdSdkHelper
import app.ads.cache.store.AdCache
import app.ads.host.ViewGroupHost
import app.ads.tip.SimpleNativeAdHolder
import app.ads.ui.AppState
import app.http.request.model.EntryList
import app.http.request.model.TypedEntry
import app.http.request.model.UiState
import app.media.model.Response2
import app.privacy.status.SdkImpl
import app.startup.ads.AdsInitializer
import com.client.data.page.MainScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import plugin.data.NativeAdData
import java.util.concurrent.TimeUnit

/** The ad layer's start-up: the SDK set-up's end registers the ad provider and the config-refresh tracker. */
@RunWith(RobolectricTestRunner::class)
class AdsStartUpTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Clears every singleton the tests write: the loader delegate, the published entry list,
     * default ids, SDK-ready params, cache entries and native ad data. Without this, a delegate or
     * ready ad left by one test would satisfy the assertions of the next.
     */
    @After
    fun clear() {
        AdLoader.instance.delegate = null
        RequestConfig.instance.entryListData.value = null
        RequestConfig.instance.defaultIds.clear()
        AdSdkHelper.getInstance().readyParams.clear()
        AdCache.getInstance().entriesByKey.clear()
        AdManager.getManager().nativeDataArray.clear()
    }

    /**
     * Advances the main looper's clock by the given seconds and runs each task that falls due.
     * idle(0) runs only work already due, so posted tasks run without any timeout firing.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    /**
     * Publishes an entry list with one entry per key, each with the unit id "unit-<key>", the same
     * id handTheSdkAnAd uses; config("feed") gives the entry ("feed", "1", "unit-feed").
     */
    private fun config(vararg keys: String) {
        RequestConfig.instance.entryListData.value =
            Response2(0, "", EntryList(keys.map { TypedEntry(it, "1", "unit-$it") }))
    }

    /**
     * Makes an ad look loaded by the SDK for a key. The same AdParam is stored as native data
     * under its numeric id and as the ready param of unit "unit-<key>", so a lookup by unit and a
     * lookup by id both reach it.
     */
    private fun handTheSdkAnAd(key: String, id: Int) {
        val ad = AdParam(mapOf("id" to "$id", "platformName" to "sdk"))
        AdManager.getManager().nativeDataArray.put(id, NativeAdData(ad).apply { mTitle = "Ad"; mDesc = "body"; mButtonText = "open" })
        AdSdkHelper.getInstance().readyParams["unit-$key"] = ad
    }

    @Test
    fun theSdkSetUpsEndRegistersTheProviderWhoseRequestsReachTheSdk() {
        // App Startup finds initializers through meta-data on InitializationProvider. Here the
        // entry for AdsInitializer must carry the value "androidx.startup".
        val provider = app.packageManager.getProviderInfo(ComponentName(app, InitializationProvider::class.java), PackageManager.GET_META_DATA)
        assertEquals("androidx.startup", provider.metaData.getString(AdsInitializer::class.java.name))

        // loadingState is false here before create; the other test runs create with it set to
        // true.
        AppState.instance.loadingState.value = false
        AdsInitializer().create(app)
        // AdsInitializer alone leaves the delegate unset. Only SdkImpl.init, followed by running
        // the main looper, installs an ItemClickListener as the delegate.
        assertNull(AdLoader.instance.delegate)
        SdkImpl().init(app)
        idle(0)
        assertTrue(AdLoader.instance.delegate is ItemClickListener)

        config("feed")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val frame = FrameLayout(activity).also { activity.setContentView(it) }
        val states = mutableListOf<UiState>()
        // The entry is configured but no ad is ready, so the 3000 ms timeout passes within the
        // 4-second idle and the callback hears exactly one FAILED.
        AdLoader.instance.loadAd("feed", ViewGroupHost(frame), activity, SimpleNativeAdHolder(), 3000) { states += it.state }
        idle(4)
        assertEquals(listOf(UiState.FAILED), states)

        handTheSdkAnAd("feed", 7)
        states.clear()
        // With a ready ad under unit-feed, the same call needs no clock advance: READY then SHOWN
        // arrive while only due tasks are drained.
        AdLoader.instance.loadAd("feed", ViewGroupHost(frame), activity, SimpleNativeAdHolder(), 3000) { states += it.state }
        idle(0)
        assertEquals(listOf(UiState.READY, UiState.SHOWN), states)
    }

    @Test
    fun theMainScreensFirstResumeQueuesACacheRequestForEachUncachedPlacement() {
        AppState.instance.loadingState.value = true
        AdsInitializer().create(app)
        // started is cleared so that the screen's resume counts as the page's first start.
        DrawFeedPage.instance.started.set(false)
        config("a", "b", "c")
        // All three keys are default ids, but c gets an SDK-ready ad before the screen starts, and
        // the checks below expect no cache entry for it.
        RequestConfig.instance.defaultIds.addAll(listOf("a", "b", "c"))
        handTheSdkAnAd("c", 3)

        // Screen implements MainScreen, and that marker is what lets its resume queue the cache
        // requests.
        Robolectric.buildActivity(Screen::class.java).setup()
        idle(5)
        // the queued request of "a" takes the ad that the SDK loads for it into the cache; "c" had one, so none waits for it
        handTheSdkAnAd("a", 1)
        // Notifying the bus lets the request queued for a take the ad just placed, giving exactly
        // one cache entry under a.
        EventBus.getInstance().notifyChanged()
        assertEquals(1, AdCache.getInstance().entriesByKey["a"]?.size)
        assertNull(AdCache.getInstance().entriesByKey["c"])
        // c's ad stays ready in the SDK and is not moved into the cache.
        assertTrue(AdSdkHelper.getInstance().isADReady("unit-c"))
        // a later refresh runs once the first has ended
        assertNotNull(ConfigHelper.refresh())
        idle(5)
    }

    /**
     * An empty activity whose only role is to carry the MainScreen marker.
     */
    class Screen : FragmentActivity(), MainScreen
}
