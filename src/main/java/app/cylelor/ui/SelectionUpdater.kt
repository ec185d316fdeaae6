/*
 * Expands or collapses a group in the fragment's display list, then gives the full list to the
 * adapter and redraws it.
 */
package app.cylelor.ui

import app.config.Selection
import kotlin.jvm.internal.Lambda

class SelectionUpdater(val owner: SelectionHost) : Lambda<Unit>(3), (Boolean, Selection, Int) -> Unit {
    override fun invoke(isExpanded: Boolean, selection: Selection, position: Int) {
        val fragment = owner.fragment

        if (isExpanded) {
            // Items go right after the group's row, so position 3 inserts starting at index 4.
            val insertIndex = position + 1
            fragment.displayItems.addAll(insertIndex, selection.items)
        } else {
            // Collapsing removes every equal element, including duplicates elsewhere in the list.
            fragment.displayItems.removeAll(selection.items)
        }

        fragment.getAdapter().setItems(fragment.displayItems)
        fragment.getAdapter().notifyDataSetChanged()
    }
}
