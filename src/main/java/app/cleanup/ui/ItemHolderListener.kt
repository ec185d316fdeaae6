package app.cleanup.ui

import android.view.View
import app.search.ui.ListPanel
import app.selection.model.Album
import ui.base.ItemAdapter

/** A picked album of the swipe-review's album sheet: closes the sheet and shows that album's media. */
class ItemHolderListener(private val observer: ListObserver<*>) : ItemAdapter.OnItemClickListener<Album> {
    override fun onItemClick(view: View, position: Int, item: Album) {
        val panel = observer.fragment
        panel.albumPreview?.dismiss()
        ListPanel.showAlbum(panel, item)
    }
}
