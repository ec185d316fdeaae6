/*
 * Turns drags on one list into a scaled-down horizontal scroll of the panel's thumbList. It shares
 * distance, ratio and carry through Ref holders. It acts only while the panel is in DRAGGING, the
 * state this listener sets, so it and ScrollSyncListener never both drive a scroll.
 */
package app.cleanup.ui

import androidx.recyclerview.widget.RecyclerView
import app.search.ui.ListPanel
import app.search.ui.ListPanel.Mode
import kotlin.jvm.internal.Ref

class FractionalScrollListener(
    private val holder: ListPanel,
    private val distance: Ref.IntRef,
    private val ratio: Ref.FloatRef,
    private val carry: Ref.FloatRef
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(view: RecyclerView, i: Int) {
        super.onScrollStateChanged(view, i)
        // State 1 is RecyclerView's SCROLL_STATE_DRAGGING.
        if (i == 1) {
            holder.state = Mode.DRAGGING
        }
    }

    override fun onScrolled(view: RecyclerView, i: Int, i2: Int) {
        super.onScrolled(view, i, i2)
        if (holder.state == Mode.DRAGGING) {
            distance.element += i
            val f = Math.abs(distance.element).toFloat()
            val r = ratio.element
            // Raw dx accumulates until its size passes ratio. With distance 25, ratio 10 and carry
            // 0.3 this gives 2.8: thumbList scrolls 2 and carry becomes 0.8. toInt truncates
            // toward zero, so -2.8 scrolls -2 and leaves -0.8.
            if (f > r) {
                val f2 = distance.element / r
                val c = carry
                val f3 = f2 + c.element
                val i3 = f3.toInt()
                // Keep the fractional remainder so small scroll steps are not lost
                c.element = f3 - i3
                ListPanel.binding(holder).thumbList.scrollBy(i3, 0)
                distance.element = 0
            }
        }
    }
}
