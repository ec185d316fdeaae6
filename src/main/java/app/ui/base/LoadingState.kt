/*
 * State posted after launched work finishes; observers close the loading indicator.
 */
package app.ui.base

object LoadingState : UiState()
