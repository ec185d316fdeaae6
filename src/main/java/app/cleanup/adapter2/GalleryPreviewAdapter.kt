/*
 * Shows MediaItem rows in a RecyclerView, using the BindingAdapter base for binding and click
 * plumbing. onCreateViewHolder inflates one preview layout per row and wraps it in a
 * PreviewViewHolder. Each holder sets up a debounced click handler once, then bind passes the
 * preview view and item path through a call chain and updates the badge from the item's mimeType.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.client.app.R.layout as Layouts
import app.cleanup.media.databinding.DrarerioItemGalleryPreviewBinding
import app.selection.model.MediaItem
import app.router.extensions.debouncedClicks
import ui.binding.BindingAdapter
import app.ui.menu.holder.getItems
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class GalleryPreviewAdapter : BindingAdapter<MediaItem>() {

    /**
     * attachToRoot is false because RecyclerView attaches the row view to the parent itself.
     */
    override fun onCreateViewHolder(li: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val v = li.inflate(Layouts.drarerio_item_gallery_preview, parent, false)
        return PreviewViewHolder(v)
    }

    inner class PreviewViewHolder(itemView: View) : BindingViewHolder<MediaItem>(itemView) {

        init {
            // Set once per holder, so it survives rebinds; the listener is read at click time, so
            // one assigned later still works, and clicks are dropped while it is null.
            itemView.debouncedClicks { view ->
                val clickListener = itemClickListener ?: return@debouncedClicks
                val position = layoutPosition
                // layoutPosition indexes the item source directly; the cast throws if that entry
                // is not a MediaItem.
                val item = getItemSource().getItems()[position] as MediaItem
                clickListener.onItemClick(view, position, item)
            }
        }

        override fun bind(item: MediaItem) {
            O00000O0.o0o0000o.oOooO00O.oOO0o0OO.ooooOOOo((binding as DrarerioItemGalleryPreviewBinding).preview)
                .oooO000(item.path)
                .o00O0OOo(0.33F)
                .o0OoooOo()
                .oOO0OO0o((binding as DrarerioItemGalleryPreviewBinding).preview)
            val mType = item.mimeType
            // The badge is only visible for one MIME type
            if (mType == StringDecoder.o0o00o(byteArrayOf(), 158)) {
                val badge = (binding as DrarerioItemGalleryPreviewBinding).badge
                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0o00o(byteArrayOf(), 177, badge, 0)
            } else {
                val badge = (binding as DrarerioItemGalleryPreviewBinding).badge
                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0o00o(byteArrayOf(), 246, badge, 8)
            }
        }
    }
}
