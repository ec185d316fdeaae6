/*
 * Plays a single non-repeating ObjectAnimator on one float property of a view, using an
 * accelerate-decelerate curve, and turns each callback into an AnimationEvent posted to the
 * inherited state. Each animate call makes and starts a fresh animator. pause and resume forward
 * to it, while cancel stops it and clears both the animator and the listener.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.LifecycleOwner as o0OOoo0o_2
import androidx.lifecycle.MutableLiveData as oOOOO00
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

internal class FloatAnimation(
    fragment: o0OOoo0o_2,
    onEvent: (event: oOOOO00<AnimationEvent>) -> Unit
) : LifecycleAnimation(fragment, onEvent) {
    private var animator: ObjectAnimator? = null

    /**
     * Callbacks test the animator field, so once cancel has nulled it they post null rather than
     * an event.
     */
    private var listener: Animator.AnimatorListener? =
        object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                state.setValue(if (animator == null) null else AnimationEvent.Cancel())
            }

            override fun onAnimationRepeat(animation: Animator) {
                state.setValue(if (animator == null) null else AnimationEvent.Repeat())
            }

            override fun onAnimationEnd(animation: Animator) {

                // Removing itself at the end means no callbacks follow the End event from this
                // animator.
                animator?.removeListener(this)
                state.setValue(if (animator == null) null else AnimationEvent.End(animation))
            }

            override fun onAnimationStart(animation: Animator) {
                state.setValue(if (animator == null) null else AnimationEvent.Start(animation))
            }
        }

    override fun animate(view: View, duration: Long, vararg values: Float) {
        animator = ObjectAnimator
            .ofFloat(view, StringDecoder.decode(byteArrayOf(), 102), *values)
        animator?.apply {
            addListener(listener)
        }
        animator?.apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
        animator?.apply {
            setDuration(duration)
        }
        animator?.apply {
            start()
        }
    }

    override fun pause() {
        animator?.pause()
    }

    override fun resume() {
        animator?.resume()
    }

    /**
     * Stopping a running animator runs the cancel and end callbacks first, while animator is still
     * non-null, so both events reach state.
     */
    override fun cancel() {
        animator?.cancel()
        listener = null
        animator = null
    }
}
