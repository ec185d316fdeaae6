/*
 * Reacts only to an animation starting: it hides the dial binding's imageView and, when the owning
 * fragment reports auto mode enabled, clicks the walletView inside the binding's container. update
 * and onAnimationEnd are empty, so progress and end callbacks change nothing.
 */
package app.lottery.listener

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import app.util.FlyAnimationCallback
import app.lottery.databinding.LotteryDialBinding

internal class AnimationEndListener(val owner: LotteryDialFragment) : FlyAnimationCallback {

    override fun update(fraction: Float) {}

    override fun onAnimationStart(animation: Animator?) {
        val dialBinding: LotteryDialBinding = owner.getBinding() as LotteryDialBinding
        val imageView: ImageView = dialBinding.imageView
        imageView.visibility = View.INVISIBLE
        // performClick runs the wallet view's own click listener as if the user had tapped it.
        if (owner.isAutoEnabled()) {
            val dialBinding: LotteryDialBinding = owner.getBinding() as LotteryDialBinding
            val content = dialBinding.container
            val walletView = content.walletView
            walletView.performClick()
        }
    }

    override fun onAnimationEnd(animation: Animator?) {}
}
