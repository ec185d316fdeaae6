/*
 * Runs a float ValueAnimator whose timing start sets and setup then adjusts, and cancels it if
 * owner is destroyed first. Each start builds a fresh animator with its own lifecycle observer,
 * which the end listener removes again.
 */
package app.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A float animation that [setup] configures and that is cancelled when [owner] is destroyed. */
class FlyFloatAnimation(private val owner: LifecycleOwner, private val setup: ValueAnimator.() -> Unit) {

    fun start(startDelay: Long, duration: Long, interpolator: TimeInterpolator, vararg values: Float) {
        val animator = ValueAnimator.ofFloat(*values).apply {
            setDuration(duration)
            setInterpolator(interpolator)
            setStartDelay(startDelay)
            // setup runs last, so anything it sets overrides the duration, interpolator and delay
            // above.
            setup()
        }
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                animator.cancel()
            }
        }
        owner.lifecycle.addObserver(observer)
        // A cancel also reaches onAnimationEnd, so the observer is removed on either outcome.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                owner.lifecycle.removeObserver(observer)
            }
        })
        animator.start()
    }
}
