/*
 * Verifies how StateObserver dispatches each UiState to its numbered handler methods. The states
 * are fed through a LiveData observed forever, so every value set is delivered at once and in
 * order to the observer.
 */
package app.newstest2

import androidx.lifecycle.MutableLiveData
import app.http.request.model.StateObserver
import app.http.request.model.UiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The request state observer of `app.http` turns each state a LiveData sends into its handler; null and other states do nothing. */
@RunWith(RobolectricTestRunner::class)
class StateObserverTest {

    @Test
    fun eachStateReachesItsHandlerAndOthersAreIgnored() {
        val seen = mutableListOf<String>()
        // Only four handlers are overridden. Any state that reaches a handler not overridden here
        // goes to the base class's version.
        val observer = object : StateObserver() {
            override fun handleState3() { seen += "shown" }
            override fun handleState4() { seen += "clicked" }
            override fun handleState6() { seen += "closed" }
            override fun handleState7() { seen += "failed" }
        }
        val state = MutableLiveData<UiState?>()
        state.observeForever(observer)
        // READY, null and Finished add nothing to seen. The other four must arrive in the order
        // they are set.
        for (s in listOf(UiState.READY, UiState.SHOWN, null, UiState.CLICKED, UiState.Finished, UiState.CLOSED, UiState.FAILED)) {
            state.value = s
        }
        assertEquals(listOf("shown", "clicked", "closed", "failed"), seen)
    }

    @Test(expected = NullPointerException::class)
    fun aStateWithoutItsHandlerFails() {
        // With no handlers overridden, calling onChanged directly with SHOWN throws the
        // NullPointerException the test expects.
        object : StateObserver() {}.onChanged(UiState.SHOWN)
    }
}
