/*
 * Checks that the overlay Reporter forwards through EventDispatcher to a registered Tracker. A
 * recording Tracker is registered first. report() arrives as a trackEvent carrying its name and
 * map, while reportName() arrives through logError with only the name.
 */
package app.scenestest2

import app.binding.web.Tracker
import app.bootstrap.EventDispatcher
import app.overlay.support.Reporter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OverlayReporterTest {

    @Test
    fun overlayEventsReachTheRegisteredTrackers() {
        val events = mutableListOf<Pair<String, Map<String, String>>>()
        val errors = mutableListOf<String?>()
        EventDispatcher.register(object : Tracker {
            override fun trackEvent(name: String, event: Map<String, String>) {
                events += name to event
            }

            override fun logError(error: String?) {
                errors += error
            }
        })

        Reporter.report("guide_show", mapOf("page" to "cool_down"))
        Reporter.reportName("guide_click")

        assertEquals(listOf("guide_show" to mapOf("page" to "cool_down")), events)
        // reportName reaches logError, not trackEvent, which is why its name lands in errors.
        assertEquals(listOf<String?>("guide_click"), errors)
    }
}
