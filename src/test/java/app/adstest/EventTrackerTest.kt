/*
 * Registers a recording Tracker with EventDispatcher and checks what EventTracker hands it. A
 * tracked event's map has the event's name as its only value, and an error whose message is null
 * arrives as an empty string.
 */
package app.adstest

import app.analytics2.EventTracker
import app.binding.web.Tracker
import app.bootstrap.EventDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventTrackerTest {

    /**
     * Only the event maps are kept; names and errors are dropped.
     */
    private class Recording : Tracker {
        val events = mutableListOf<Map<String, String>>()
        override fun trackEvent(name: String, event: Map<String, String>) {
            events += event
        }
        override fun logError(error: String?) = Unit
    }

    @Test
    fun trackedEventsReachTheRegisteredTrackerAndAMissingValueIsSentEmpty() {
        val tracker = Recording()
        EventDispatcher.register(tracker)

        EventTracker.trackEvent("open_tool")
        assertEquals(listOf("open_tool"), tracker.events.last().values.toList())

        EventTracker.trackError("load", null)
        assertEquals(listOf(""), tracker.events.last().values.toList())
    }
}
