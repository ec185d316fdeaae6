/*
 * Registers a tracker that records every error passed to logError, clicks position 3 of a bare
 * RecyclerView through ItemClickHandler, and checks the errors list against one expected entry.
 */
package app.camerabgtest14

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.web.Tracker
import app.bootstrap.EventDispatcher
import app.camera.ui.ItemClickHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RowClickReportTest {

    @Test
    fun aClickedRowIsReportedToTheTrackersAsItsHiddenEvent() {
        val errors = mutableListOf<String?>()
        EventDispatcher.register(object : Tracker {
            // trackEvent does nothing, so the list holds only what logError receives; nothing
            // unregisters this tracker after the test.
            override fun trackEvent(name: String, event: Map<String, String>) = Unit
            override fun logError(error: String?) {
                errors += error
            }
        })
        val context = RuntimeEnvironment.getApplication()

        ItemClickHandler.onItemClick(RecyclerView(context), View(context), 3)

        // A second report, or none, would fail this equality check.
        assertEquals(listOf<String?>(""), errors)
    }
}
