/*
 * Runs two float ObjectAnimators on one view in parallel inside an AnimatorSet, each repeating
 * forever, and reports the set's callbacks as AnimationEvent values through the inherited state.
 * animate builds and starts a new set on each call. pause, resume and cancel act on the current
 * set, and cancel also drops the set and the listener.
 */
package app.animation.lifecycle

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import androidx.lifecycle.LifecycleOwner as o0OOoo0o_2
import androidx.lifecycle.MutableLiveData as oOOOO00
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

internal class CombinedAnimation(
    fragment: o0OOoo0o_2,
    onEvent: (event: oOOOO00<AnimationEvent>) -> Unit
) : LifecycleAnimation(fragment, onEvent) {

    private var animatorSet: AnimatorSet? = null
    /**
     * Each callback checks the field rather than its argument, so a callback that arrives after
     * cancel has cleared the field posts null instead of an event.
     */
    private var listener: Animator.AnimatorListener? =
        object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
                state.setValue(if (animatorSet == null) null else AnimationEvent.Cancel())
            }

            override fun onAnimationRepeat(animation: Animator) {
                state.setValue(if (animatorSet == null) null else AnimationEvent.Repeat())
            }

            override fun onAnimationEnd(animation: Animator) {
                state.setValue(if (animatorSet == null) null else AnimationEvent.End(animation))
            }

            override fun onAnimationStart(animation: Animator) {
                state.setValue(if (animatorSet == null) null else AnimationEvent.Start(animation))
            }
        }

    override fun animate(view: View, duration: Long, vararg values: Float) {
        animatorSet = AnimatorSet()
        val a1 = ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), 169), *values)
        val a3 = ObjectAnimator.ofFloat(view, TextDecoder.decode(byteArrayOf(), 180), *values)

        animatorSet
            ?.addListener(listener)
        animatorSet
            ?.setDuration(duration)
        // Repeat settings sit on the children. The set's duration is applied to each child as one
        // cycle, so the set keeps running until it is cancelled.
        a1?.setRepeatCount(ValueAnimator.INFINITE)
        a1?.setRepeatMode(ValueAnimator.RESTART)
        a3?.setRepeatCount(ValueAnimator.INFINITE)
        a3?.setRepeatMode(ValueAnimator.RESTART)
        animatorSet
            ?.setInterpolator(DecelerateInterpolator())

        animatorSet
            ?.play(a1)
            ?.with(a3)

        animatorSet?.start()
    }

    override fun pause() {
        animatorSet?.pause()
    }

    override fun resume() {
        animatorSet?.resume()
    }

    /**
     * Cancelling a started set calls the listener's cancel and end callbacks while the field is
     * still set, so Cancel and End are posted before the references are cleared.
     */
    override fun cancel() {
        animatorSet?.cancel()
        listener = null
        animatorSet = null
    }
}
