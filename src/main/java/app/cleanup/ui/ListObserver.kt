/*
 * Copies each list emitted to this observer into the panel's album preview sheet, then replaces
 * the sheet's items wholesale and redraws its adapter so it shows exactly the latest list.
 */
package app.cleanup.ui

import androidx.lifecycle.Observer
import app.cleanup.guide.AlbumPreviewFragment
import app.selection.model.Album as MediaItem
import app.search.ui.ListPanel

class ListObserver<T>(val fragment: ListPanel) : Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        // The cast is unchecked: a value that is not a List throws ClassCastException here, and
        // element types are not checked at this point.
        val items = value as List<MediaItem>
        // The sheet and its item listener are created only on first use
        if (fragment.albumPreview == null) {
            fragment.albumPreview = AlbumPreviewFragment.newInstance()
            fragment.albumPreview!!.setItemHolder(ItemHolderListener(this@ListObserver))
        }

        val sheetFragment = fragment.albumPreview
        if (sheetFragment != null) {
            sheetFragment.items.clear()
            sheetFragment.items.addAll(items)
            sheetFragment.adapter.setItems(sheetFragment.items)
            sheetFragment.adapter.notifyDataSetChanged()
        }
    }
}
