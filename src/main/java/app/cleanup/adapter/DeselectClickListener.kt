/*
 * Click handler that flips the bound item's selection, then asks for its row to be redrawn so the
 * new state shows.
 */
package app.cleanup.adapter

import android.view.View
import app.media.model.DownloadItem
import app.selection.SelectionManager

class DeselectClickListener(
    private val holder: DocumentCleanupAdapter.DocumentViewHolder,
    private val item: DownloadItem
) : View.OnClickListener {
    override fun onClick(v: View?) {
        SelectionManager.instance.toggle(item)
        // Passes layoutPosition, the row's current place in the list, not where it sat when bound.
        holder.adapter.adapter.notifyItemChanged(holder.layoutPosition)
    }
}
