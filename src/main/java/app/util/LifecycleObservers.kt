package app.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import app.lifecycle.observer.ObscureObserverWrapper

/** Adds [observer] to this lifecycle through its wrapper, so that a wrapper of it removes it again. */
fun Lifecycle.addObscureObserver(observer: LifecycleObserver) {
    addObserver(ObscureObserverWrapper(observer))
}
