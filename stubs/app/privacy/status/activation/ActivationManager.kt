// Stand-in for the platform SDK's activation reporter: there is no platform server, so it only marks
// the install activated when an ActivationEvent is posted.
package app.privacy.status.activation

import app.base.common.util.bus.event.AppEventBus

/** Listens on the app's event bus for [ActivationEvent] and reports the activation. */
class ActivationManager private constructor() {
    @Volatile
    var activated = false
        private set

    init {
        AppEventBus.getInstance().events.subscribe { event ->
            if (event === ActivationEvent) activated = true
        }
    }

    companion object {
        private val shared by lazy { ActivationManager() }

        @JvmStatic
        fun getInstance(): ActivationManager = shared
    }
}
