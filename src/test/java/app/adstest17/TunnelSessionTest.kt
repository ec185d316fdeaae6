/*
 * Tests TunnelSession, which waits for an ad for one entry with a timeout. connect marks the
 * session started and WAITING. handleRequest loads the given AdParam, caches it only if the entry
 * is handled, and moves the session to FINISHED in either case. onTimeout marks the session failed
 * but leaves it WAITING for a later ad.
 */
package app.adstest17

import ads.loader.RequestConfig
import app.ad.manager.AdParam
import app.ad.manager.callback.TunnelSession
import app.ads.cache.store.AdCache
import app.ads.nativead.view.LifecycleState
import app.http.request.model.EntryList
import app.http.request.model.TypedEntry
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit
import app.media.model.Response2

@RunWith(RobolectricTestRunner::class)
class TunnelSessionTest {

    private val feed = TypedEntry("feed", "1", "unit-1")

    @After
    fun clear() {
        AdCache.getInstance().entriesByKey.clear()
        RequestConfig.instance.entryListData.value = null
    }

    @Test
    fun aSessionWaitsForItsAdAndCachesItOnceLoaded() {
        // The entry list names the feed entry, so the loaded ad is allowed into the cache.
        RequestConfig.instance.entryListData.value = Response2(0, "", EntryList(listOf(feed)))
        // A timeout argument of 1_000, well inside the two seconds of idling below.
        val session = TunnelSession(feed, 1_000)

        session.connect()
        assertEquals(LifecycleState.WAITING, session.state)
        assertTrue(session.started.get())

        val ad = AdParam(mapOf("id" to "5"))
        // The session marks the ad LOADED and stores it as the only entry under the feed key.
        session.handleRequest(ad)

        assertEquals(LifecycleState.LOADED.ordinal, ad.currentState)
        assertSame(ad, AdCache.getInstance().entriesByKey["feed"]!!.single().placement)
        assertEquals(LifecycleState.FINISHED, session.state)
        // the load has ended, so its timeout no longer fails it
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertFalse(session.failed.get())
        assertEquals(LifecycleState.FINISHED, session.state)
    }

    @Test
    fun aTimedOutSessionFailsAndWaitsAgainAndAnUnhandledAdIsNotCached() {
        // A zero timeout, with onTimeout called directly instead of waiting on the looper.
        val session = TunnelSession(feed, 0)
        session.onTimeout()
        assertTrue(session.failed.get())
        // A timeout fails the session but leaves it waiting, so a later ad can still arrive.
        assertEquals(LifecycleState.WAITING, session.state)

        // no config has come, so the entry is not handled here
        session.handleRequest(AdParam(mapOf("id" to "6")))
        // No entry list is published here, so nothing is cached under the feed key, yet the
        // session still finishes.
        assertNull(AdCache.getInstance().entriesByKey["feed"])
        assertEquals(LifecycleState.FINISHED, session.state)
    }
}
