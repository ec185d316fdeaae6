/*
 * Wraps control of a LottieAnimationView. play shows the view, loads an asset, sets repeat count
 * and restart mode, and attaches a listener that calls onEnd when the animation ends. playOrResume
 * either continues a partly played animation or starts it afresh. pause, stopIfAnimating and
 * release halt playback, and release also drops every listener.
 */
package app.storage3

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.airbnb.lottie.LottieAnimationView

object ItemSource {

    init {
        StringCipher.decode(byteArrayOf(), 42)
        StringDecoder.decode(byteArrayOf(), 232)
        StringDecoder.decode(byteArrayOf(), 98)
        StringCipher.decode(byteArrayOf(), 251)
        StringDecoder.decode(byteArrayOf(), 48)
    }

    fun stopIfAnimating(view: LottieAnimationView) {
        if (view.isAnimating) {
            view.cancelAnimation()
        }
    }

    fun playOrResume(view: LottieAnimationView) {
        // A progress above zero means an earlier run stopped partway and can continue; at zero
        // playback starts from the first frame.
        when (view.progress > 0.0f) {
            true -> view.resumeAnimation()
            false -> view.playAnimation()
        }
    }

    fun play(
        view: LottieAnimationView,
        assetName: String,
        repeatCount: Int,
        onEnd: () -> Unit = FinishCallback
    ) {
        // 0 is View.VISIBLE.
        view.visibility = 0
        view.setAnimation(assetName)
        view.repeatCount = repeatCount
        // 1 is ValueAnimator.RESTART, so each repeat starts from the beginning instead of
        // reversing.
        view.repeatMode = 1
        // Listeners pile up across calls on the same view, and release is what removes them.
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onEnd.invoke()
            }
        })
    }

    fun pause(view: LottieAnimationView) {
        view.pauseAnimation()
    }

    fun release(view: LottieAnimationView) {
        // Listeners are removed before cancelling, so no onEnd added by play can run after
        // release.
        view.removeAllAnimatorListeners()
        view.cancelAnimation()
    }
}
