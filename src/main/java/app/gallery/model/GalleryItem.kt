package app.gallery.model

import app.ui.host.KeyHandler
import com.chad.library.adapter.base.entity.MultiItemEntity

class GalleryItem(
    override val itemType: Int = 1,
    ) : MultiItemEntity {
    var path = ""
    var keyHandler: KeyHandler? = null

    /** [itemType] under the name the gallery page's span lookup reads: 1 a photo, 2 a banner row. */
    val type: Int
        get() = itemType
}
