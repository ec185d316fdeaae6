/*
 * Tells the fragment's current adapter to redraw the row whose index comes from an observed
 * RangeLabel's score.
 */
package app.phrase.viewmodel

import androidx.lifecycle.Observer
import app.chart.model.RangeLabel

class AdapterChangeObserver<T>(private val owner: PhraseFragment) : Observer<T?> {
    override fun onChanged(t: T?) {
        val entry = t as RangeLabel
        // A null score returns without redrawing; otherwise the score becomes an Int row index.
        val index = entry.score?.toInt() ?: return
        owner.currentEntry?.notifyItemChanged(index)
    }
}
