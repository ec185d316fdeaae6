/*
 * Exercises AudioAdapter's queue of ChildBinding objects against the SDK's ready params, recording
 * every LifecycleState a binding reports. enqueue wraps a Request2 for the feed entry, hands it to
 * the adapter and drains the main looper, so QUEUED and LOADING are already recorded when it
 * returns. The tests cover a binding that waits in the event bus registry with no ad, one that has
 * a ready ad bound at once, and one stopped by a RequestConfig filter. @After empties the shared
 * cache, ready params, filters, registry and notifiers.
 */
package app.adstest22

import ad.loader.slot.AudioAdapter
import ad.loader.slot.EventBus
import ads.loader.RequestConfig
import android.os.Looper
import app.ad.manager.AdParam
import app.ad.manager.AdSdkHelper
import app.ads.cache.store.AdCache
import app.ads.nativead.view.LifecycleState
import app.http.request.model.Request2
import app.http.request.model.TypedEntry
import app.state.binding.transition.ChildBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AdSlotQueueTest {

    /**
     * Its unit id unit-7 is the key the tests use in readyParams to make an ad ready for this
     * entry.
     */
    private val feed = TypedEntry("feed", "1", "unit-7")
    /**
     * Every state reported by every binding made through enqueue, in order.
     */
    private val states = mutableListOf<LifecycleState>()

    @After
    fun clear() {
        AdCache.getInstance().entriesByKey.clear()
        AdSdkHelper.getInstance().readyParams.clear()
        RequestConfig.getInstance().filters.clear()
        EventBus.instance.registry.bindings.clear()
        AudioAdapter.getInstance().notifiers.clear()
    }

    private fun enqueue(request: Request2): ChildBinding {
        // The callback keeps only the state and ignores its second argument.
        val binding = ChildBinding(request, feed) { state, _ -> states += state }
        AudioAdapter.getInstance().enqueue(binding)
        shadowOf(Looper.getMainLooper()).idle()
        return binding
    }

    @Test
    fun withNoFillTheQueuedBindingWaitsAndGivesUpAtItsTimeAndTheNextAdGoesToTheOneStillWaiting() {
        // With a startDelay of 1000 and no ready ad, the binding stays in the registry. Within the
        // next 2 seconds it reports TIMEOUT as its third state and onPause as its last.
        val binding = enqueue(Request2("feed").apply { startDelay = 1000 })
        assertEquals(listOf(LifecycleState.QUEUED, LifecycleState.LOADING), states)
        assertTrue(EventBus.instance.registry.bindings.contains(binding))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(LifecycleState.TIMEOUT, states[2])
        assertEquals(LifecycleState.onPause, states.last())

        states.clear()
        // With an ad ready, a second binding with a startDelay of 5000 ends in IDLE at once.
        // Neither binding remains in the registry, and the timed-out one is gone as well.
        AdSdkHelper.getInstance().readyParams["unit-7"] = AdParam(mapOf("id" to "4"))
        val waiting = enqueue(Request2("feed").apply { startDelay = 5000 })
        assertEquals(listOf(LifecycleState.QUEUED, LifecycleState.LOADING, LifecycleState.IDLE), states)
        assertFalse(EventBus.instance.registry.bindings.contains(binding))
        assertFalse(EventBus.instance.registry.bindings.contains(waiting))
    }

    @Test
    fun anAdOfTheSdkIsBoundToTheQueuedBinding() {
        // The ad's indentLevel of 2 is expected to be copied onto the request and the request's
        // extras onto the ad, with the ad's mode set to 1.
        val ad = AdParam(mapOf("id" to "3", "indentLevel" to "2"))
        AdSdkHelper.getInstance().readyParams["unit-7"] = ad
        val request = Request2("feed").apply { extras = mapOf("scene" to "home") }
        val binding = enqueue(request)

        assertEquals(listOf(LifecycleState.QUEUED, LifecycleState.LOADING, LifecycleState.IDLE), states)
        assertEquals(1, ad.mode)
        assertEquals("home", ad.extras["scene"])
        assertEquals(2, request.indentLevel)
        // Once bound, the binding leaves the registry and is the only member of the slot that
        // findSlot returns for it.
        assertTrue(EventBus.instance.registry.bindings.isEmpty())
        assertEquals(binding, EventBus.instance.findSlot(binding)!!.members.bindings.single())
    }

    @Test
    fun aMatchingFilterBlocksTheBindingBeforeItReachesASlot() {
        // A filter that returns true for the feed key stops the binding at BLOCKED, and no
        // notifier is registered with the adapter.
        RequestConfig.getInstance().filters.add(java.util.function.Function { it?.key == "feed" })
        enqueue(Request2("feed"))
        assertEquals(listOf(LifecycleState.QUEUED, LifecycleState.BLOCKED), states)
        assertTrue(AudioAdapter.getInstance().notifiers.isEmpty())
    }
}
