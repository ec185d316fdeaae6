package app.ad.manager.callback

import app.ads.nativead.view.LifecycleState
import java.util.concurrent.atomic.AtomicBoolean

/** Ad callback base: reports each state on the main thread to [onStateChanged]; a terminal state ends the request and its timer. */
abstract class BaseAdCallback : MainThreadBase() {
    /** Set once a terminal state (complete, close, error, timeout) has been reported. */
    val finished = AtomicBoolean(false)

    fun notifyState(state: LifecycleState, message: String = "") = dispatchState(state, message)

    override fun setState(state: LifecycleState, message: String) {
        super.setState(state, message)
        if (state.isTerminal && finished.compareAndSet(false, true)) cancelTimer()
        onStateChanged(state, message)
    }

    /** Called on the main thread with each reported state. */
    open fun onStateChanged(state: LifecycleState, reason: String) {}
}
