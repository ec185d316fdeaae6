/*
 * Turns left or right swipes on notification rows into removal calls; the drag flags are 0, so
 * rows never move.
 */
package app.notify.data

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Swiping a notification row aside hands its position to [removeAction]. */
class NotifyPresenter : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Does nothing until it is assigned.
     */
    var removeAction: (Int) -> Unit = {}

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        // NO_POSITION means the row no longer has an adapter item, so the swipe is skipped.
        if (position != RecyclerView.NO_POSITION) removeAction(position)
    }
}
