/*
 * Ignores the view id, resets the owner fragment, then plays its sound.
 */
package app.lottie.animation.assets

class ResetCallback(private val owner: HomeFragment) : (Int) -> Unit {
	override fun invoke(viewId: Int) {
		HomeFragment.handleReset(owner)
		owner.playSound()
	}
}
