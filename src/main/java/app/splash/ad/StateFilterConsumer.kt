/*
 * Callback that logs each ad event and passes true to its delegate only for status ordinals 6 and
 * 7. These are the same two ordinals for which AdStateConsumer removes the splash fragment, and
 * all other events are dropped.
 */
package app.splash.ad

import app.splash.ad.manager.log.Logger
import app.splash.sdk.ad.event.model.AdEvent
import app.splash.sdk.function.Callback
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

class StateFilterConsumer<T>(
    val delegate: Callback
) : Callback {
    override fun accept(value: Any?) {
        val state = value as AdEvent
        Logger.getInstance().d(oOooO00O.o0o00o(byteArrayOf(), 90) + state)
        // Only the two final statuses are forwarded to the delegate.
        val ordinal = state.status.ordinal
        if (ordinal == 6 || ordinal == 7) {
            delegate.accept(true)
        }
    }
}
