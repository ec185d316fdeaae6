/*
 * Drives an AdCallback on Robolectric's main looper and records each state it reports. The tests
 * check that its timer reports a timeout only when no answer has come, and that nothing reported
 * after that changes its state. Time is advanced by idling the main looper's clock rather than by
 * waiting.
 */
package app.adstest

import android.os.Looper
import app.ad.manager.AdError
import base.platform.ad.api.AppCore
import app.ad.manager.callback.AdCallback
import app.ads.nativead.view.LifecycleState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdCallbackTimeoutTest {

    /**
     * Keeps every reported state in order, so a test can compare the whole sequence.
     */
    private class Recording : AdCallback("placement") {
        val states = mutableListOf<LifecycleState>()
        override fun onStateChanged(state: LifecycleState, reason: String) {
            states += state
        }
    }

    @Test
    fun aRequestWithoutAnswerTimesOutAndALateFailureIsNotReported() {
        val callback = Recording()
        callback.startTimer(500)
        // With a 500 ms timer there is no state after 400 ms, and exactly one TIMEOUT after a
        // further 200 ms (600 ms in all).
        shadowOf(Looper.getMainLooper()).idleFor(400, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<LifecycleState>(), callback.states)

        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
        assertEquals(listOf(LifecycleState.TIMEOUT), callback.states)
        assertTrue(callback.finished.get())

        // A failure that arrives after the timeout leaves the state at TIMEOUT.
        callback.onFailed(AppCore("placement"), AdError("-1", "late", "", ""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LifecycleState.TIMEOUT, callback.state)
    }

    @Test
    fun aShownAdIsReportedAndItsTimerNoLongerFires() {
        val callback = Recording()
        callback.startTimer(500)
        val ad = AppCore("placement")
        // Show and close both come before the 500 ms timer, so after a full second only those two
        // states are recorded and there is no TIMEOUT.
        callback.onShow(ad)
        callback.onClose(ad)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(listOf(LifecycleState.SHOW, LifecycleState.CLOSE), callback.states)
    }
}
