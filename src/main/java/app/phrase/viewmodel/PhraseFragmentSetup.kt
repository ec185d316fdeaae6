/*
 * Waits five seconds, then replaces any current overlay with a fresh one over the current item
 * view and enables the page entry.
 */
package app.phrase.viewmodel

import kotlinx.coroutines.delay

suspend fun PhraseFragment.PhraseFragmentSetup() {
    delay(5000)
    clearCurrentView()
    val itemView = findCurrentItemView() ?: return
    val overlay = stateLazy.value
    val layout = binding.layout
    currentView = overlay.showOverlay(layout, itemView)
    getViewModel().findPageEntry()?.also { entry ->
        entry.enabled = true
        adapterHelper?.notifyItemChanged(entry.count)
    }
}
