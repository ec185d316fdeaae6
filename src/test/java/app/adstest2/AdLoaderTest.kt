/*
 * Tests how AdLoader forwards requests to its AdProvider delegate. With no delegate, loadAd
 * returns null and reports UNAVAILABLE at once. With a delegate, the container is wrapped in a
 * ViewGroupHost, a report from any thread reaches the caller on the main looper, and hasAd is
 * answered through the provider's countAds. The delegate is static, so the @After method clears
 * it.
 */
package app.adstest2

import ads.loader.AdLoader
import ads.loader.AdProvider
import android.os.Looper
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import app.ads.api.AdHost
import app.ads.host.ViewGroupHost
import app.http.request.model.Request2
import app.http.request.model.UiState
import app.media.model.ResultCallback
import app.ui.host.KeyHandler
import app.ui.tile.ClickEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    @After
    fun clear() {
        AdLoader.instance.delegate = null
    }

    @Test
    fun withoutProviderARequestIsReportedUnavailable() {
        val events = mutableListOf<ClickEvent<Request2>>()
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        // No delegate: a single UNAVAILABLE event, naming the requested placement, arrives before
        // loadAd returns.
        val handler = AdLoader.instance.loadAd("home_native", container, TestOwner(), ResultCallback { events += it })
        assertEquals(null, handler)
        assertEquals(1, events.size)
        assertEquals(UiState.UNAVAILABLE, events[0].type)
        assertEquals("home_native", events[0].request.name)
        assertFalse(AdLoader.instance.hasAd("home_native"))
    }

    @Test
    fun aProvidersReportFromAnotherThreadArrivesOnTheMainThread() {
        val provider = object : AdProvider {
            var host: AdHost? = null
            override fun requestAd(request: Request2, host: AdHost, callback: ResultCallback<ClickEvent<Request2>>): KeyHandler? {
                this.host = host
                // join waits until the worker thread has called accept, so the empty list checked
                // below shows the loader deferred the report.
                Thread { callback.accept(ClickEvent(request, UiState.SHOWN, "")) }.apply { start(); join() }
                return null
            }
            override fun show(id: String, callback: ResultCallback<ClickEvent<Request2>>) = false
            // Only "cached" has an ad, which drives the two hasAd checks at the end.
            override fun countAds(id: String) = if (id == "cached") 1 else 0
        }
        AdLoader.instance.delegate = provider
        val threads = mutableListOf<Thread>()
        val container = FrameLayout(RuntimeEnvironment.getApplication())
        AdLoader.instance.loadAd("feed", container, TestOwner(), ResultCallback { threads += Thread.currentThread() })
        // The report was posted rather than delivered on the worker thread.
        assertTrue(threads.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        // Draining the main looper delivers the report once, on the main thread.
        assertEquals(listOf(Looper.getMainLooper().thread), threads)
        // The loader wrapped the given container in a ViewGroupHost before handing it to the
        // provider.
        assertSame(container, (provider.host as ViewGroupHost).container)
        assertTrue(AdLoader.instance.hasAd("cached"))
        assertFalse(AdLoader.instance.hasAd("feed"))
    }

    /**
     * A bare LifecycleOwner whose registry never leaves its initial state.
     */
    private class TestOwner : androidx.lifecycle.LifecycleOwner {
        override val lifecycle = androidx.lifecycle.LifecycleRegistry(this)
    }
}
