/*
 * Checks LifecycleReceiver, whose callback here appends each refresh reason to updates.
 * createdOwner builds a LifecycleOwner backed by a LifecycleRegistry, registers the receiver with
 * it and moves it to CREATED. After that, a screen-on broadcast reaches the callback with the
 * intent's action. With RefreshGuard.blocked set, requestRefresh does not call back. tearDown
 * resets the global guard and stops the receiver so neither leaks into later tests.
 */
package app.scenestest24

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.receiver.LifecycleReceiver
import core.state.guard.refresh.RefreshGuard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screen-state refresh receiver of the out-of-app pages, started by its owner's lifecycle. */
@RunWith(RobolectricTestRunner::class)
class LifecycleReceiverTest {

    private val updates = mutableListOf<String>()
    private val receiver = LifecycleReceiver { updates += it }

    private fun createdOwner(): LifecycleRegistry {
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        // The receiver starts observing before ON_CREATE is handled, so it sees the create event.
        receiver.observeLifecycle(owner)
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        return owner.registry
    }

    @After
    fun tearDown() {
        RefreshGuard.blocked = false
        receiver.stop()
    }

    @Test
    fun screenOnAfterTheOwnerIsCreatedRefreshesThePage() {
        createdOwner()

        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_SCREEN_ON))
        // sendBroadcast only queues delivery, and idling the main looper runs the receiver before
        // the assert.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Intent.ACTION_SCREEN_ON), updates)
    }

    @Test
    fun aBlockedGuardHoldsTheRefreshBack() {
        RefreshGuard.blocked = true

        receiver.requestRefresh("source")

        assertTrue(updates.isEmpty())
    }
}
