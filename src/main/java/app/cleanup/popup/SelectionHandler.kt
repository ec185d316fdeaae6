/*
 * Applies a popup list click. The chosen name becomes the owner's keyword and the selection marks
 * are reset. Then the item's callback runs, the list is redrawn and the popup closes.
 */
package app.cleanup.popup

import android.view.View
import ui.base.ItemAdapter
import app.config.SelectableItem

/**
 * Handle click item in Popup
 */
class SelectionHandler(val owner : SortPopupWindow) : ItemAdapter.OnItemClickListener<Any>{
    override fun onItemClick(view: View, position: Int, item: Any) {
        val selectableItem = item as SelectableItem
        owner.keyword = selectableItem.name
        for (itemKeyword in owner.adapter.items as Iterable<SelectableItem>) {//to recheck chosen item
            // Every item whose name equals the keyword becomes selected, duplicates included; all
            // others are cleared.
            itemKeyword.selected = owner.keyword == itemKeyword.name
        }
        selectableItem.callback()
        owner.adapter.notifyDataSetChanged()
        owner.dismiss()
    }
}
