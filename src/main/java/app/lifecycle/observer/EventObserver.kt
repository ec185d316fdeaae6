package app.lifecycle.observer

import androidx.lifecycle.LifecycleEventObserver

/** An object that follows the lifecycle events of its owner. */
interface EventObserver : LifecycleEventObserver
