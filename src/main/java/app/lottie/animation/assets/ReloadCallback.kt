/*
 * Ignores the view id, resets the action's fragment, then plays its sound.
 */
package app.lottie.animation.assets

class ReloadCallback(private val action: ReloadAction) : (Int) -> Unit {
	override fun invoke(viewId: Int) {
		HomeFragment.handleReset(action.fragment)
		action.fragment.playSound()
	}
}
