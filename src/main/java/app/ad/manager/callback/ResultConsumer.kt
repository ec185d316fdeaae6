package app.ad.manager.callback

import app.ads.nativead.view.LifecycleState

/** Hands [state] and [message] to [target] when accepted (on the thread that accepts it). */
class ResultConsumer(
    private val state: LifecycleState,
    private val target: MainThreadBase,
    private val message: String
) {
    fun accept(apply: Boolean) {
        if (apply) target.setState(state, message)
    }
}
