/*
 * Registers a tracker that records event names, calls NavigateLambda with tab index 1, and checks
 * that one "SECOND_TAB" event was recorded even though the navigation throws a HandlerException.
 */
package app.camerabgtest5

import app.binding.web.Tracker
import app.bootstrap.EventDispatcher
import app.home.tabs.NavigateLambda
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MagicHomeTabEventsTest {

    @Test
    fun choosingTheSecondTabReportsItsEventThenStopsAtTheHiddenRoute() {
        val events = mutableListOf<String>()
        // Only trackEvent records anything, and logError is ignored; the tracker stays registered
        // after the test.
        EventDispatcher.register(object : Tracker {
            override fun trackEvent(name: String, event: Map<String, String>) {
                events += name
            }

            override fun logError(error: String?) = Unit
        })

        // the page's route is hidden (empty): ARouter refuses it after the event is sent
        val error = runCatching { NavigateLambda.INSTANCE(1) }.exceptionOrNull()

        assertTrue(error is HandlerException)
        // Exactly one event name is expected, sent before the navigation failed.
        assertEquals(listOf("SECOND_TAB"), events)
    }
}
