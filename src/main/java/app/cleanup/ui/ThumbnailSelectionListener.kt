/*
 * Handles clicks on album items by copying the album's name and id into the owner's fragment,
 * choosing a caption, then refreshing.
 */
package app.cleanup.ui

import android.view.View
import ui.base.ItemAdapter
import app.selection.model.Album

/**
 * 相册点击监听器：把所选相册的信息写入面板并刷新
 */
class ThumbnailSelectionListener(private val owner: ListObserver) : ItemAdapter.OnItemClickListener {

    override fun onItemClick(view: View, position: Int, data: Any) {
        // The cast is unchecked, so data that is not an Album throws ClassCastException.
        val album = data as Album
        owner.fragment.albumName = album.name
        // The url test is checked before isRemote, and a default caption is used when neither
        // matches.
        owner.fragment.caption = if (o000o0oO.o0O000oo.ooooOOOo.o0OOoOOO(
                album.url, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 30), false, 2
            )
        ) {
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 13)
        } else if (album.isRemote) {
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 167)
        } else {
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 52)
        }
        // The subtitle holds the album id.
        owner.fragment.subtitle = album.id
        owner.fragment.refresh()
    }
}
