/*
 * Starts a BaiduAdapter on a Robolectric activity and checks its load and open paths with AppCore
 * entries built by type name. A plaque load sets its load error about two seconds later, while a
 * msg load sets it at once. A type the adapter does not handle fails both load and open. Failures
 * is an OpenAdStatus that records only onFailed errors.
 */
package app.adstest9

import android.app.Activity
import android.os.Looper
import app.ad.baidu.BaiduAdapter
import app.ad.manager.AdError
import app.ad.manager.AdListener
import app.ad.manager.OverlayHost
import base.platform.ad.api.AppCore
import base.platform.ad.api.OpenAdStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BaiduAdapterTest {

    private class Failures : OpenAdStatus {
        val errors = mutableListOf<AdError?>()
        override fun onShow(host: OverlayHost) {}
        override fun onFailed(host: OverlayHost, error: AdError?) {
            errors += error
        }
        override fun onComplete(host: OverlayHost) {}
        override fun onClicked(host: OverlayHost) {}
        override fun onClose(host: OverlayHost) {}
    }

    /**
     * init must return true and keep the activity before any load; each test starts from a fresh
     * adapter.
     */
    private fun startedAdapter(): BaiduAdapter {
        val adapter = BaiduAdapter()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(adapter.init(activity))
        assertSame(activity, adapter.activity)
        assertEquals("baidu", adapter.getName())
        return adapter
    }

    @Test
    fun anInterstitialLoadsTwoSecondsLaterWhileANativeAdLoadsAtOnce() {
        val adapter = startedAdapter()
        val plaque = AppCore("plaque")
        val msg = AppCore("msg")
        adapter.loadAD(plaque)
        adapter.loadAD(msg)

        // The msg error is there right after loadAD, with no looper time passed.
        assertNotNull(msg.loadError)
        // After 1900 ms the plaque has no error yet; another 200 ms makes 2100 ms, past the
        // two-second delay, and the error appears.
        shadowOf(Looper.getMainLooper()).idleFor(1900, TimeUnit.MILLISECONDS)
        assertNull(plaque.loadError)
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        assertNotNull(plaque.loadError)
    }

    @Test
    fun aTypeThePlatformDoesNotKnowFailsItsLoadAndItsOpen() {
        val adapter = startedAdapter()
        val banner = AppCore("banner")
        adapter.loadAD(banner)
        // The message of the banner error ends in type Ad.
        assertEquals("", banner.loadError!!.code)
        assertTrue(banner.loadError!!.sdkMessage.endsWith("type Ad"))

        val failures = Failures()
        banner.listener = failures
        // The failures object is both the entry's listener and the status passed to openAD; one
        // call records exactly one error with the same message.
        adapter.openAD(banner, failures)
        assertEquals(1, failures.errors.size)
        assertTrue(failures.errors[0]!!.sdkMessage.endsWith("type Ad"))

        // Once the entry is marked finished, openAD adds no further error, so the list stays at
        // one.
        banner.isFinished = true
        adapter.openAD(banner, failures)
        assertEquals(1, failures.errors.size)
    }
}
