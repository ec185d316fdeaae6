/*
 * Callback for a fly animation. When the animation starts, it hides the home fragment's image view
 * and, if the fragment is checked, clicks the confirm button itself. End and progress updates are
 * ignored.
 */
package app.lottie.animation.assets

import android.animation.Animator
import android.view.View
import app.util.FlyAnimationHelper
import app.scratch.binding.layout.ScratchLayoutBindingBase

class AnimationEndListener(
	private val owner: HomeFragment
) : FlyAnimationHelper.FlyAnimationCallback {

	override fun onAnimationStart(animation: Animator) {
		(owner.getBinding() as ScratchLayoutBindingBase).fragmentBinding.apply {
			imageView.visibility = View.INVISIBLE
			if (owner.checked) {
				confirmButton.performClick()
			}
		}
	}

	override fun onAnimationEnd(animation: Animator) {
	}

	override fun update(progress: Float) {
	}
}
