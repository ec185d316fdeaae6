/*
 * Toggles a header Selection's enabled flag on click and reports the new state to the
 * CleanupMediaAdapter callback.
 */
package app.cleanup.adapter

import android.view.View
import app.config.Selection

class ExpandClickListener(
    val holder: CleanupMediaAdapter.CategoryViewHolder,
    val item: Selection
) : View.OnClickListener {
    override fun onClick(view: View) {
        item.enabled = !item.enabled
        // The Selection passed on is looked up by layout position at click time, not taken from
        // the bound item.
        holder.adapter.callback.invoke(
            item.enabled,
            holder.adapter.adapter.items[holder.layoutPosition] as Selection,
            holder.layoutPosition
        )
    }
}
