/*
 * Suspends while stateHolder loads phrase data, then hands it to pageItems.
 */
package app.phrase.viewmodel

suspend fun PhraseViewModel.loadPage() {
    pageItems.o0o0000o(stateHolder.loadPhraseData())
}
