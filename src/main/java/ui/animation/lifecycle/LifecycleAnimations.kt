/*
 * Builds a pulse on a view, sets it to start on each ON_RESUME with no start delay, and registers
 * it with the given lifecycle through addObscureObserver.
 */
@file:JvmName("LifecycleAnimations")

package ui.animation.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle
import app.lifecycle.observer.ObscureObserverWrapper as AnimationObserver
import app.util.addObscureObserver

fun attachPulseAnimation(view: View, lifecycleOwner2: Lifecycle): LifecycleAnimation {
    return PulseAnimation(lifecycleOwner2, view).apply {
        autoResume.set(true)
        animator().startDelay = 0L
        // Remove the wrapped observer before adding it again
        owner2.removeObserver(AnimationObserver(this))
        this.owner2.addObscureObserver(this)
    }
}
