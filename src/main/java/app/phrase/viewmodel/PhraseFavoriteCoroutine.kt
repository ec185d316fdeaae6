/*
 * Saves a favorite for a phrase, then updates the current pair's counters and store and shows a
 * range picker for the outcome. If the repository rejects the update, only a toast is shown.
 * finished is set to false either way.
 */
package app.phrase.viewmodel

import androidx.fragment.app.FragmentActivity
import app.award.dialog.AwardMode
import app.bootstrap.EventDispatcher
import app.chart.dialog.RangePickerDialog
import app.chart.model.RangeLabel
import app.chart.model.Setting
import app.model.slider.result.ValueSlider

suspend fun toggleFavorite(
    viewModel: PhraseViewModel,
    phrase: RangeLabel,
    language: Setting,
    activity: FragmentActivity
) {
    val repository = viewModel.getStateHolder().getRepository()
    if (repository.updateFavorite(phrase.label, language.label)) {
        // Matched means the phrase and language labels are equal; it decides which counters rise
        // and which picker mode is set.
        val matched = phrase.label == language.label
        val current = viewModel.phraseItems.getCurrentPair()
        current?.let { pair ->
            pair.anchor.page++
            if (matched) {
                pair.anchor.hits++
                pair.anchor.errors++
            }
            pair.stamp.major++
            if (matched) pair.stamp.minor++
            viewModel.getStateHolder().getStore().remove(pair.anchor)
            viewModel.getStateHolder().getStore().add(pair.stamp)
            viewModel.phraseItems.update(pair)
        }
        if (!matched) {
            EventDispatcher.getInstance().logError(StringCodec.decode(byteArrayOf(), 232))
        }
        val picker = viewModel.cacheHolder.value as RangePickerDialog
        // Read after page was incremented: pageSize 10 and page 4 give 6; with no current pair it
        // is 0.
        val left = viewModel.phraseItems.getCurrentPair()?.let { it.anchor.pageSize - it.anchor.page } ?: 0
        picker.createWeightedRanges()
        var step = 0f
        // Step stays 0 unless the phrase matched and pages remain.
        if (matched && left > 0) {
            step = ValueSlider.computeStep(ValueSlider.getHolder().ensureModel(), false, 1)
        }
        picker.mode = if (matched) AwardMode.MATCHED else AwardMode.UNMATCHED
        val listener = picker.listener
        listener?.onChanged(step, left, picker.mode)
        picker.show(step, activity)
    } else {
        viewModel.showToast(StringCodec.decode(byteArrayOf(), 154))
    }
    viewModel.finished = false
}
