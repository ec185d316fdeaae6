package app.storage3

import android.view.View
import com.airbnb.lottie.LottieAnimationView

/** Starts, stops and resets the dust page's animations. */
object AnimationHelper {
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
