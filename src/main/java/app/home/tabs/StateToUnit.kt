/*
 * Function object taking a UiState; reads its ordinal, discards it, returns Unit.
 */
package app.home.tabs

import app.http.request.model.UiState

object StateToUnit : Function1<UiState, Unit> {

	override fun invoke(p1: UiState) {
		p1.ordinal
	}

}
