package component.lifecycle

/** Lifecycle callbacks of an observer: AndroidX's default lifecycle observer. */
typealias LifecycleCallbacks = androidx.lifecycle.DefaultLifecycleObserver
