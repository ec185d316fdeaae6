package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.chart.model.RangeLabel
import app.chart.model.RangeSection
import game.phrase.adapter.PhraseAdapter
import game.phrase.adapter.PhraseAnswerAdapter

/** The round's counts on the page. */
typealias PhotoIds = HighlightObserver<Any?>

typealias PhraseToolbarListener = PhraseNavigator

/** Shows a question: its character grid and its answer choices. */
class PageItemsObserver(private val fragment: PhraseFragment) : Observer<RangeSection> {
    override fun onChanged(value: RangeSection) {
        val binding = fragment.presenter()
        fragment.phraseAdapter = PhraseAdapter(value.items).also { binding.optionList.adapter = it }
        fragment.adapterHelper = PhraseAnswerAdapter(value.subgroups).also {
            it.itemClickListener = fragment.ItemClickListener()
            binding.answerList.adapter = it
        }
    }
}

/** Once a cell is filled in, the hint that waits on the answers is dropped. */
class ItemSource(private val fragment: PhraseFragment) : Observer<RangeLabel> {
    override fun onChanged(value: RangeLabel) {
        fragment.phraseJob?.cancel()
        fragment.clearCurrentView()
    }
}

/** Shows the pool's amount in the header's wallet. */
class AudioAdapter(private val fragment: PhraseFragment) : Observer<Float> {
    override fun onChanged(value: Float) {
        fragment.presenter().header.setWalletBalance(value)
    }
}
