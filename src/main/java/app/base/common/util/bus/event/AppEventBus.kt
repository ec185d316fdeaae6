package app.base.common.util.bus.event

import java.util.concurrent.CopyOnWriteArrayList

/** The app's event bus: [events] hands each posted event to its subscribers. */
class AppEventBus private constructor() {

    /** One channel of events. */
    class Events {
        private val subscribers = CopyOnWriteArrayList<(Any) -> Unit>()

        fun subscribe(subscriber: (Any) -> Unit) {
            subscribers.add(subscriber)
        }

        fun post(event: Any) {
            subscribers.forEach { it(event) }
        }
    }

    val events = Events()

    companion object {
        private val shared by lazy { AppEventBus() }

        @JvmStatic
        fun getInstance(): AppEventBus = shared
    }
}
