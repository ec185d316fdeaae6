package app.cleanup.guide

import android.view.View
import app.selection.model.Album
import ui.base.ItemAdapter

/** A tapped album tile of the sheet: hands the album to the sheet's listener. */
internal class AlbumItemClickListener(private val fragment: AlbumPreviewFragment) : ItemAdapter.OnItemClickListener<Album> {
    override fun onItemClick(view: View, position: Int, item: Album) {
        fragment.itemHolder?.onItemClick(view, position, item)
    }
}
