/*
 * Base for animations that follow a LifecycleOwner. The constructor registers an observer that
 * calls pause on ON_PAUSE and resume on ON_RESUME, and that cancels and then unregisters on
 * ON_DESTROY. Subclasses post AnimationEvent values into state, and nnState exposes it. After the
 * observer is added, the constructor passes that LiveData to onEmptyState once, so the caller can
 * observe it before any animation starts.
 */
package app.animation.lifecycle

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver as ObscureObserver
import app.lifecycle.observer.ObscureObserverWrapper
import app.feed.request.CoroutineUtils.createLazy as NonNullLateInitThreaded
import app.util.addObscureObserver
import androidx.lifecycle.LifecycleOwner as o0OOoo0o_2
import androidx.lifecycle.MutableLiveData as oOOOO00

abstract class LifecycleAnimation(
    var owner: o0OOoo0o_2,
    onEmptyState: (oOOOO00<AnimationEvent>) -> Unit
) {
    protected val state by NonNullLateInitThreaded { oOOOO00<AnimationEvent>() }
    val nnState get() = state

    init {
        val lifecycle = owner.lifecycle
        val observer = object : ObscureObserver {
            override fun onPause(owner: o0OOoo0o_2) = pause()
            override fun onCreate(owner: o0OOoo0o_2) {}
            override fun onDestroy(owner: o0OOoo0o_2) {
                // The animation is cancelled before the observer is removed.
                cancel()
                // Detach from the lifecycle the observer was registered on
                lifecycle?.removeObserver(ObscureObserverWrapper(this))
            }

            override fun onStart(owner: o0OOoo0o_2) {}
            override fun onStop(owner: o0OOoo0o_2) {}
            override fun onResume(owner: o0OOoo0o_2) = resume()
        }
        lifecycle?.addObscureObserver(observer)
        onEmptyState(nnState)
    }

    abstract fun animate(view: View, duration: Long, vararg values: Float): Unit

    /** [animate] under the name the rolling amounts call it by. */
    fun start(view: View, duration: Long, vararg values: Float) = animate(view, duration, *values)

    abstract fun resume(): Unit
    abstract fun pause(): Unit
    abstract fun cancel(): Unit
}
