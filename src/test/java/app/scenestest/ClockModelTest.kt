/*
 * Checks ClockWidget's lifecycle through a real ViewModelStore. On creation it publishes hour and
 * date text and registers exactly one receiver, and trigger() does not add a second. refresh()
 * publishes its calendar, and clearing the store unregisters the receiver.
 */
package app.scenestest

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.clock.ClockWidget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClockModelTest {

    private fun clockReceivers() =
        shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.count { it.broadcastReceiver.javaClass.name.startsWith(ClockWidget::class.java.name) }

    @Test
    fun theClockPublishesTheTimeListensOnceAndStopsWhenCleared() {
        val store = ViewModelStore()
        val clock = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[ClockWidget::class.java]
        assertNotNull(clock.hourText.value)
        assertNotNull(clock.dateText.value)
        assertEquals(1, clockReceivers())

        clock.trigger()
        assertEquals(1, clockReceivers())

        clock.refresh()
        assertEquals(clock.calendar, clock.calendarData.value)

        store.clear()
        assertEquals(0, clockReceivers())
    }
}
