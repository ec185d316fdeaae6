/*
 * Saves the anchor to the stats store, then hands the data to phraseItems.
 */
package app.phrase.viewmodel

import app.client.core.phrase.model.PhraseData

fun PhraseViewModel.saveItem(onceData: PhraseData) {
    stateHolder.statsStore().save(onceData.anchor)
    phraseItems.o0o0000o(onceData)
}
