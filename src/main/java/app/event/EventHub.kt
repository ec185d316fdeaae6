package app.event

import app.base.common.util.bus.event.AppEventBus

/** The app's event bus ([AppEventBus]) under the name the media clean pages post to. */
object EventHub {
    fun getDefault(): AppEventBus.Events = AppEventBus.getInstance().events
}
