/*
 * Singleton function object that accepts a UiState; invoking it only reads the state's ordinal and
 * returns Unit.
 */
package app.databinding.mapper

import app.http.request.model.UiState

object EventMapper : (UiState) -> Unit {
    override fun invoke(state: UiState) {
        state.ordinal
    }
}
