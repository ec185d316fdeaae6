package app.cleanup.ui

import app.cache.EventReporter
import app.cleanup.guide.AlbumPreviewFragment
import app.selection.model.Album
import ui.base.ItemAdapter
import com.drakeet.multitype.MultiTypeAdapter

val EventReporter.instance: EventReporter
    get() = this

/** Sets the rows of a MultiType list, under the name the album sheet's observer calls. */
fun MultiTypeAdapter.setItems(rows: List<Any>) {
    items = rows
}

fun AlbumPreviewFragment.Companion.newInstance(): AlbumPreviewFragment = AlbumPreviewFragment()

/** Sets the listener of the album sheet's tiles. */
fun AlbumPreviewFragment.setItemHolder(listener: ItemAdapter.OnItemClickListener<Album>) {
    itemHolder = listener
}
