/*
 * Checks that StateConsumer runs its action only on UiState.CLOSED. Every other state and null are
 * ignored, and a single CLOSED runs the action exactly once.
 */
package app.camerabgtest11

import app.background.edit.capture.StateConsumer
import app.http.request.model.UiState
import org.junit.Assert.assertEquals
import org.junit.Test

class EditAdStateTest {

    @Test
    fun theEditScreensNextStepRunsOnlyOnceItsAdIsClosed() {
        var runs = 0
        val consumer = StateConsumer<Any?> { runs++ }

        UiState.values().filter { it != UiState.CLOSED }.forEach { consumer.accept(it) }
        consumer.accept(null)
        assertEquals(0, runs)

        consumer.accept(UiState.CLOSED)
        assertEquals(1, runs)
    }
}
