/*
 * Replaces the panel's items with each emitted list and pushes that same list to both the
 * thumbnail and page adapters.
 */
package app.cleanup.ui

import androidx.lifecycle.Observer
import app.selection.model.MediaItem
import app.search.ui.ListPanel

class ListChangeObserver<T>(private val holder: ListPanel) : Observer<T> {
    override fun onChanged(t: T) {
        val list = t as MutableList<MediaItem>
        holder.items.clear()
        val items = holder.items
        items.addAll(list)
        ListPanel.onItemsChanged(holder)
        // The adapters are given the list only after onItemsChanged runs, then both are redrawn in
        // full.
        ListPanel.thumbAdapter(holder).setItems(holder.items)
        ListPanel.pageAdapter(holder).setItems(holder.items)
        ListPanel.thumbAdapter(holder).notifyDataSetChanged()
        ListPanel.pageAdapter(holder).notifyDataSetChanged()
    }
}
