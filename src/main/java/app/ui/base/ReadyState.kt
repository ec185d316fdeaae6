/*
 * State posted as launched work starts; observers show the loading indicator.
 */
package app.ui.base

object ReadyState : UiState()
