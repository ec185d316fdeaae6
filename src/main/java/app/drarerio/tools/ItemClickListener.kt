/*
 * Handles a tap the same way as ItemClickHandler: the tool action runs first, then the tapped
 * position is toggled in the store. requireContext throws if the fragment is detached when the
 * click arrives.
 */
package app.drarerio.tools

import android.view.View
import app.cleanup.icons.model.CleanupItem
import app.device.DeviceViewModel
import ui.base.ItemAdapter

class ItemClickListener(val owner: HomeTabFragment, val dataStore: DeviceViewModel) :
    ItemAdapter.OnItemClickListener<CleanupItem> {
    // This is the click listener for the items in the list
    override fun onItemClick(view: View, position: Int, item: CleanupItem) {
        val cleanupItem = item as CleanupItem
        (owner.viewModel as ToolsViewModel).handleToolClick(owner.requireContext(), cleanupItem)
        (owner.viewModel as ToolsViewModel).toggleItemSelected(dataStore, position, cleanupItem)
    }
}
