package app.ui.dialog

import app.http.request.model.UiState

internal object DismissAction : (detail: UiState) -> Unit {
  override fun invoke(detail: UiState) {
    detail.ordinal
  }
}
