/*
 * Adapts any LifecycleObserver to the single event callback a lifecycle calls: each event goes
 * first to the observer's own event callback, if it has one, then to the matching
 * DefaultLifecycleObserver method, if it is one.
 */
package app.lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Hands a lifecycle's events to [observer]; two wrappers of one observer are equal, so a new
 * wrapper removes the one that was added.
 */
class ObscureObserverWrapper(val observer: LifecycleObserver) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        (observer as? LifecycleEventObserver)?.onStateChanged(source, event)
        // An observer that is both kinds gets each event twice, once raw and once as its callback;
        // one that is neither gets nothing.
        val default = observer as? DefaultLifecycleObserver ?: return
        when (event) {
            Lifecycle.Event.ON_CREATE -> default.onCreate(source)
            Lifecycle.Event.ON_START -> default.onStart(source)
            Lifecycle.Event.ON_RESUME -> default.onResume(source)
            Lifecycle.Event.ON_PAUSE -> default.onPause(source)
            Lifecycle.Event.ON_STOP -> default.onStop(source)
            Lifecycle.Event.ON_DESTROY -> default.onDestroy(source)
            // ON_ANY has no DefaultLifecycleObserver method, so it stops here.
            Lifecycle.Event.ON_ANY -> {}
        }
    }

    override fun equals(other: Any?): Boolean = other is ObscureObserverWrapper && other.observer == observer

    override fun hashCode(): Int = observer.hashCode()
}
