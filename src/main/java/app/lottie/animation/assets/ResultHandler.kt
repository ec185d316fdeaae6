/*
 * Turns a UiState into an action on the home fragment: it either applies the stored adapter
 * through the view model or shows the award error string.
 */
package app.lottie.animation.assets

import app.scratch.game.base.award.AppNotifyAdapter
import app.scratch.game.base.widget.MessageHelper
import app.scratch.game.main.R
import app.http.request.model.UiState

class ResultHandler(
	private val composition: HomeFragment.DismissLambda,
	private val owner: AppNotifyAdapter
) : (UiState) -> Unit {
	override fun invoke(state: UiState) {
		// 6 applies the award, 7 shows the error message
		when (state.ordinal) {
			6 -> {
				val material = HomeFragment.defaultIndex
				val message = composition.fragment.getScratchViewModel()
				message.applyLevel(owner)
			}

			7 -> {
				val message = composition.fragment.getString(R.string.get_award_err)
				MessageHelper.showMessage(message)
			}
		}
	}
}
