/*
 * Toggles a clicked record in ItemStore's shared liveItems selection: it copies the current list,
 * adds the record if absent or removes it if present, and sets the copy back.
 */
package app.cleanup.ui

import android.view.View
import app.cleanup.adapter2.CleanupItemAdapter
import app.data.model.Record
import app.job.ItemStore

class ToggleSelectionListener : CleanupItemAdapter.OnItemClickListener<Record> {
    override fun onItemClick(view: View?, position: Int, item: Record) {
        val clickedPhoto = item as Record

        val current = ItemStore.getInstance()

        val photos: MutableList<Record> = ArrayList<Record>()
        val selected = current.liveItems.value
        // A null value is treated as an empty selection.
        if (selected != null) photos.addAll(selected)

        if (!photos.contains(clickedPhoto))
            photos.add(clickedPhoto) // Add to the selection
        else
            photos.remove(clickedPhoto)  // Remove from the selection
        current.liveItems.setValue(photos)
    }
}
