/*
 * UiState for failed launched work, carrying the exception's message, which may be null.
 */
package app.ui.base

class ErrorState(val message: String?) : UiState()
