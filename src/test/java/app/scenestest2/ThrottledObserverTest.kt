/*
 * Checks that ThrottledObserver passes on a LiveData change only if two seconds have passed since
 * its last delivery. It observes forever, so no lifecycle owner gates it, and the looper is
 * paused. Value 1 is delivered, 2 arriving at once is dropped, and 3 after a 2.1 s sleep gets
 * through.
 */
package app.scenestest2

import androidx.lifecycle.MutableLiveData
import app.overlay.support.ThrottledObserver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.LooperMode

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
class ThrottledObserverTest {

    @Test
    fun changesWithinTwoSecondsOfTheLastDeliveryAreDropped() {
        val delivered = mutableListOf<Int>()
        val data = MutableLiveData<Int>()
        data.observeForever(object : ThrottledObserver<Int>() {
            override fun deliver(value: Int) {
                delivered += value
            }
        })

        data.value = 1
        data.value = 2
        assertEquals(listOf(1), delivered)

        // A real sleep rather than a looper advance: the paused looper's clock does not move, so
        // the observer's two-second gap is measured in wall-clock time, and 2100 ms clears 2000.
        Thread.sleep(2100)
        data.value = 3
        assertEquals(listOf(1, 3), delivered)
    }
}
