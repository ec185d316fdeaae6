/*
 * Mirrors drags on one list onto the panel's pageList, scaled by distance with the fractional
 * remainder kept in ratio. It works only in SCROLLING mode, which this listener sets, and when the
 * drag settles it re-applies the current selection.
 */
package app.cleanup.ui

import androidx.recyclerview.widget.RecyclerView
import app.search.ui.ListPanel
import app.search.ui.ListPanel.Mode
import kotlin.jvm.internal.Ref

class ScrollSyncListener(
    private val holder: ListPanel,
    private val distance: Ref.FloatRef,
    private val ratio: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(view: RecyclerView, i: Int) {
        super.onScrollStateChanged(view, i)
        // State 1 is dragging. SCROLLING routes onScrolled here instead of to
        // FractionalScrollListener.
        if (i == 1) {
            holder.state = Mode.SCROLLING
        }
        // State 0 is idle. After a SCROLLING drag, the tracker's current position is passed to
        // updateSelection again.
        if (i == 0) {
            if (holder.state == Mode.SCROLLING) {
                val selected = ListPanel.selectionTracker(holder).selectedPosition
                ListPanel.updateSelection(holder, selected)
            }
        }
    }

    override fun onScrolled(view: RecyclerView, i: Int, i2: Int) {
        super.onScrolled(view, i, i2)
        if (holder.state == Mode.SCROLLING) {
            // Scale the scroll and carry the fractional remainder to the next step
            val y = (i * distance.element + ratio.element)
            // For example, dx 3, distance 2.5 and ratio 0.4 give 7.9: pageList scrolls 7 and 0.9
            // is kept.
            val distance1 = y.toInt()
            ratio.element = y - distance1
            ListPanel.binding(holder).pageList.scrollBy(distance1, 0)
        }
    }
}
