/*
 * Handles thumbnail clicks: when a different position is clicked, it records a tracking event and
 * moves the panel's selection there.
 */
package app.cleanup.ui

import android.view.View
import app.selection.model.MediaItem
import ui.base.OnItemClickListener
import app.bootstrap.EventDispatcher as EventTracker
import app.search.ui.ListPanel

class ItemSelectCallback(private val holder: ListPanel) : OnItemClickListener<MediaItem> {
    override fun onItemClick(view: View, i: Int, mediaItem: MediaItem) {
        // Clicking the position already selected does nothing, so neither the event nor the update
        // repeats.
        if (ListPanel.selectionTracker(holder).selectedPosition != i) {
            EventTracker.instance
                .track(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 24))
            ListPanel.updateSelection(holder, i)
        }
    }
}
