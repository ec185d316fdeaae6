package app.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.ImageView

/** Reports a flying view's start and end to [callback]; at the end takes the view off [container] and runs [onEnd]. */
class FlyAnimatorListener(
    private val container: ViewGroup,
    private val imageView: ImageView,
    private val onEnd: Runnable?,
    private val animator: ValueAnimator,
    private val callback: FlyAnimationHelper.FlyAnimationCallback?
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        callback?.onAnimationStart(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
        container.removeView(imageView)
        onEnd?.run()
        callback?.onAnimationEnd(animation)
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
