/*
 * Wraps a UiState callback and forwards each invoke to it unchanged.
 */
package app.lottery.listener

import app.http.request.model.UiState

internal class DelegatingAction(val delegate: (UiState) -> Unit) : (UiState) -> Unit {
    override fun invoke(state: UiState) {
        delegate.invoke(state)
    }
}
