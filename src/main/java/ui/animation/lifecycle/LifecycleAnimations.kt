@file:JvmName("LifecycleAnimations")

package ui.animation.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle
import lifecycle.observer.AnimationObserver
import util.lifecycle.addObscureObserver

fun attachPulseAnimation(view: View, lifecycleOwner2: Lifecycle): LifecycleAnimation {
    return PulseAnimation(lifecycleOwner2, view).apply {
        autoResume.set(true)
        animator().startDelay = 0L
        // Remove the wrapped observer before adding it again
        owner2.removeObserver(AnimationObserver(this))
        addObscureObserver(this.owner2, this)
    }
}
