/*
 * Handles an approve or reject result for one item in a ListPanel: approval removes the item in
 * the background only if it is still selected, while rejection installs a refresh action wrapping
 * this handler.
 */
package app.cleanup.ui

import app.storage.ScopeHelper
import app.selection.model.ActionResult
import app.selection.model.MediaItem
import app.search.ui.ListPanel

class ItemActionHandler(private val fragment: ListPanel, private val item: MediaItem) : (ActionResult) -> Unit {

    override fun invoke(result: ActionResult) {
        when (result) {
            ActionResult.Approve -> if (fragment.selectedItems.contains(item)) {
                ScopeHelper.launch { fragment.removeSelected(item) }
            }
            ActionResult.Reject -> fragment.onEmptyState = RefreshAction(this)
        }
    }
}
