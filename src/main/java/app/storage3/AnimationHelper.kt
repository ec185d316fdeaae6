package app.storage3

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

/** Starts, stops and resets the dust page's animations; plays the notification cleaner's loading animation. */
object AnimationHelper {
    val instance get() = this

    /**
     * Plays the Lottie asset [assetName] in [view], [repeatCount] more times after the first, then runs [onEnd]; an asset
     * that can't be loaded ends at once.
     */
    fun play(view: LottieAnimationView, assetName: String, repeatCount: Int, onEnd: () -> Unit) {
        view.setFailureListener { onEnd() }
        view.repeatCount = repeatCount
        view.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.removeAnimatorListener(this)
                onEnd()
            }
        })
        view.setAnimation(assetName)
        view.playAnimation()
    }

    fun startIfNotRunning(view: LottieAnimationView) {
        if (!view.isAnimating) {
            view.playAnimation()
        }
    }

    fun reset(view: LottieAnimationView) {
        view.cancelAnimation()
        view.progress = 0f
    }

    fun stopAnimation(view: LottieAnimationView) = ItemSource.stopIfAnimating(view)

    fun clearAnimation(view: View) = view.clearAnimation()
}
