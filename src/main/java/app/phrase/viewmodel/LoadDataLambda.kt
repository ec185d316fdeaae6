package app.phrase.viewmodel

suspend fun PhraseViewModel.loadData() {
    pageItems.o0o0000o(stateHolder.loadPhraseData())
}
