/*
 * Drives a float ValueAnimator and reports it as AnimationEvent values through the LiveData
 * inherited from LifecycleAnimation. Both animate and animateWith build a new animator, store it
 * in the animator field, attach listeners and start it. Update ticks post Tagged events with the
 * formatted value, and start and end post Start and End; repeats and cancels post nothing. The
 * base class's lifecycle observer forwards pause, resume and cancel to whichever animator is
 * stored.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.View
import app.model.slider.result.ValueSlider
import androidx.lifecycle.LifecycleOwner as o0OOoo0o_2
import androidx.lifecycle.MutableLiveData as oOOOO00

class FloatAnimation2(
    owner: o0OOoo0o_2,
    emptyLiveData: (oOOOO00<AnimationEvent>) -> Unit
) : LifecycleAnimation(owner, emptyLiveData) {

    /**
     * Holds only the latest animator; each animate or animateWith call overwrites it, and cancel
     * sets it back to null.
     */
    var animator: ValueAnimator? = null


    override fun animate(view: View, duration: Long, vararg values: Float) {

        animator = ValueAnimator.ofFloat(*values)
                .apply {
                    setDuration(duration)
                }

        // Must come after the field is assigned, because addListeners reads the animator field
        // rather than taking a parameter.
        addListeners()
        animator?.start()
    }

    override fun pause() {
        animator?.pause()
    }

    fun animateWith(
        startDelay: Long,
        duration: Long,
        interpolator: TimeInterpolator,
        vararg values: Float
    ) {
        animator = ValueAnimator.ofFloat(*values)
                .apply {
                    setDuration(duration)
                    setInterpolator(interpolator)
                    setStartDelay(startDelay)
                }

        addListeners()
        animator?.start()
    }

    override fun resume() {
        animator?.resume()
    }

    override fun cancel() {
        animator?.cancel()
        // Once the field is null, later pause, resume and addListeners calls do nothing until a
        // new animation is started.
        animator = null
    }

    fun addListeners() {
        // The cast to Float holds because every animator here is built with ofFloat;
        // LiveData.setValue must run on the main thread.
        animator?.addUpdateListener { valueAnimator ->
            val value = valueAnimator.animatedValue as Float
            // Publishes the formatted value while an animator is set, otherwise null
            nnState.setValue(
                animator?.let {
                    ValueSlider.ensureModel().formatValue(
                        value
                    ).let { AnimationEvent.Tagged(it) }
                } ?: null
            )
        }
        animator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator) {
                nnState.setValue(AnimationEvent.End(p0))
            }

            override fun onAnimationRepeat(p0: Animator) {}

            // On cancel, Android's ValueAnimator still calls onAnimationEnd afterwards, so the End
            // event also covers cancelled runs.
            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationStart(p0: Animator) {
                nnState.setValue(AnimationEvent.Start(p0))
            }
        })
    }
}
