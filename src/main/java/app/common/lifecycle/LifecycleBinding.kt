package app.common.lifecycle

import androidx.lifecycle.Lifecycle
import app.lifecycle.observer.ControllerObserver
import app.lifecycle.observer.EventObserver

/** Lets [observer] follow this lifecycle until it removes its [ControllerObserver]. */
fun Lifecycle.bindLifecycle(observer: EventObserver) {
    addObserver(ControllerObserver(observer))
}
