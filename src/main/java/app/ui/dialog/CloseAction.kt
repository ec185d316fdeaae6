/*
 * A `UiState` callback whose `invoke` reads the ordinal and returns nothing.
 */
package app.ui.dialog

import app.http.request.model.UiState

internal object CloseAction : (UiState) -> Unit {
  override fun invoke(result: UiState) {
    result.ordinal
  }
}
