/*
 * Tests three ViewStateHelper functions. dispatchState moves an AppCore through lifecycle states.
 * isHandled depends on the shared RequestConfig's entry list and filters. parseMode falls back to
 * a default. RequestConfig.instance is a singleton, so the filter test undoes its changes in a
 * finally block.
 */
package app.adstest16

import ads.loader.RequestConfig
import app.ads.nativead.view.LifecycleState
import app.config2.ViewStateHelper
import app.http.request.model.Accessor
import app.http.request.model.EntryList
import app.http.request.model.TypedEntry
import app.media.model.Predicate2
import app.media.model.Response2
import base.platform.ad.api.AppCore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewStateHelperTest {

    @Test
    fun aLoadedAdIsTakenUpMovesOnWhenShownAndIsLetGoWhenClosed() {
        val ad = AppCore("feed")

        ViewStateHelper.dispatchState(ad, LifecycleState.LOADED)
        assertEquals(LifecycleState.LOADED.ordinal, ad.currentState)

        ViewStateHelper.dispatchState(ad, LifecycleState.SHOW)
        // SHOW on a loaded ad moves it to COMPLETE, not to SHOW.
        assertEquals(LifecycleState.COMPLETE.ordinal, ad.currentState)

        // only a loaded or shown ad moves on
        ViewStateHelper.dispatchState(ad, LifecycleState.SHOW)
        assertEquals(LifecycleState.COMPLETE.ordinal, ad.currentState)
        assertFalse(ad.isFinished)

        ViewStateHelper.dispatchState(ad, LifecycleState.CLOSE)
        // Only CLOSE marks the ad finished, and it also sets currentState to CLOSE's ordinal.
        assertTrue(ad.isFinished)
        assertEquals(LifecycleState.CLOSE.ordinal, ad.currentState)
    }

    @Test
    fun anEntryIsHandledOnceTheConfigHasComeAndNoFilterBlocksIt() {
        // The shared instance: the filter and entry list set here would leak into other tests,
        // which is why the finally block resets both.
        val config = RequestConfig.instance
        val blocked = TypedEntry("splash", "1", "a")
        val free = TypedEntry("feed", "1", "b")
        // Returns true for entries keyed "splash". The assertions below show that a true result
        // blocks the entry.
        val filter = Predicate2<TypedEntry?, Boolean?> { it?.key == "splash" }
        config.addFilter(filter)
        try {
            // No entry list has arrived yet, so even an entry no filter blocks is not handled.
            assertFalse(ViewStateHelper.isHandled(free))

            // Publishing a list that holds both entries is what lets the unfiltered one count as
            // handled.
            config.entryListData.value = Response2(0, "", EntryList(listOf(blocked, free)))
            assertTrue(ViewStateHelper.isHandled(free))
            assertFalse(ViewStateHelper.isHandled(blocked))
        } finally {
            config.filters.remove(filter)
            config.entryListData.value = null
        }
    }

    @Test
    fun aModeNameThatMatchesNoneIsTheDefault() {
        // Both an unknown name and null map to Accessor.DEFAULT.
        assertEquals(Accessor.DEFAULT, ViewStateHelper.parseMode("feed"))
        assertEquals(Accessor.DEFAULT, ViewStateHelper.parseMode(null))
    }
}
