/*
 * Sealed root of the states BaseViewModel posts and UiStateObserver handles.
 */
package app.ui.base

sealed class UiState
