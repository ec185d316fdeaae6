/*
 * Maps an index to the panel's item at that position and passes it to selectItem.
 */
package app.cleanup.ui

import app.search.ui.ListPanel

class SelectItemFunction(private val holder: ListPanel) : (Int) -> Unit {
    override fun invoke(i: Int) {
        val item = holder.items.get(i)
        ListPanel.selectItem(holder, item)
    }
}
