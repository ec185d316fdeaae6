/*
 * Ties an Animator that a subclass builds in createAnimator to lifecycle events. ON_RESUME starts
 * it only when autoResume is set and it is idle, and ON_PAUSE cancels it if running. stop clears
 * autoResume so later resumes leave it stopped.
 */
package ui.animation.lifecycle

import android.animation.Animator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.LifecycleEventObserver as EventObserver
import app.feed.request.CoroutineUtils.createLazy as lazyInit

abstract class LifecycleAnimation(val owner: Lifecycle) : EventObserver {

    open fun stop() {
        autoResume.set(false)
        if (animator.value.isRunning) {
            animator.value.end()
        }
    }

    var autoResume: AtomicBoolean = AtomicBoolean(false)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_RESUME) {
            if (autoResume.get() && animator().isRunning.not()) {
                animator().start()
            }
        } else if (event === Lifecycle.Event.ON_PAUSE && animator().isRunning) {
            // cancel freezes the view at its current frame, unlike end in stop, which jumps to the
            // final values.
            animator().cancel()
        }
    }

    private val animator: Lazy<Animator> = lazyInit { createAnimator() }

    fun animator(): Animator {
        return animator.value
    }

    abstract fun createAnimator(): Animator
}
