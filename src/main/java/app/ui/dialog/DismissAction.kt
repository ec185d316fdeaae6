/*
 * `UiState` callback; `invoke` only reads the state's ordinal and produces no result.
 */
package app.ui.dialog

import app.http.request.model.UiState

internal object DismissAction : (UiState) -> Unit {
  override fun invoke(detail: UiState) {
    detail.ordinal
  }
}
