package app.cleanup.ui.header

import android.view.View
import app.config.SettingsEntry
import ui.base.ItemAdapter

/**
 * Handles toggling the `enabled` flag of entries in the owner's list.
 *
 * When an item is clicked, the flag of the entry at that position is flipped,
 * the owner's callback is notified and the list is refreshed.
 */
internal class CheckToggleListener(private val owner: ExpandableSectionView) : ItemAdapter.OnItemClickListener<SettingsEntry> {

    /**
     * Called when the user taps on an item row.
     *
     * Toggles the `enabled` state of the entry at [position], passes the new state
     * and the entry to the owner's callback and refreshes the adapter.
     */
    override fun onItemClick(view: View, position: Int, item: SettingsEntry) {
        item as SettingsEntry

        val enabled = !owner.items[position].enabled
        owner.items[position].enabled = enabled

        // Report the new state together with the entry.
        owner.onExpandChanged(enabled, owner.items[position])

        // Refresh the list so the new state is shown.
        owner.itemList.notifyDataSetChanged()
    }
}
