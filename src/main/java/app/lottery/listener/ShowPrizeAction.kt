/*
 * A single shared UiState callback whose invoke does nothing.
 */
package app.lottery.listener

import app.http.request.model.UiState

internal object ShowPrizeAction : (UiState) -> Unit {
    override fun invoke(p1: UiState) {}
}
