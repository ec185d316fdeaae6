/*
 * Short helpers that read and set MutableLiveData values and reach PhraseViewModel's store.
 * initPhrase loads the saved stats into phraseItems.
 */
package app.phrase.viewmodel

import androidx.lifecycle.MutableLiveData
import app.chart.dialog.PhraseStore
import app.chart.model.Pair

fun <T> MutableLiveData<T>.o0o0000o(value: T) {
    this.value = value
}

fun <T> MutableLiveData<T>.oOO0o0OO(): T? = value

fun MutableLiveData<Pair>.getCurrentPair(): Pair? = value

fun MutableLiveData<Pair>.update(pair: Pair) {
    value = pair
}

fun PhraseViewModel.getStateHolder(): PhraseStore = stateHolder

/**
 * Sets value directly, so the calling coroutine must be on the main thread.
 */
suspend fun PhraseViewModel.initPhrase() {
    phraseItems.o0o0000o(stateHolder.statsStore().loadStats())
}
