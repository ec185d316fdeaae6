/*
 * Binds MediaItem entries to grid cells inflated from drarerio_item_gallery, loading each item's
 * path into a thumbnail view with Glide and showing a badge for one particular mime type. Each
 * holder registers a debounced click once in init, which forwards the item at the tapped layout
 * position to the shared itemClickListener.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.BindingAdapter
import app.router.extensions.debouncedClicks
import app.cleanup.ui.R
import app.cleanup.ui.binding.DrarerioItemGalleryBinding
import app.selection.model.MediaItem
import com.bumptech.glide.Glide

/**
 * 相册图片适配器
 */
class GalleryAdapter : BindingAdapter<MediaItem>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.drarerio_item_gallery, parent, false)
        return GalleryViewHolder(view)
    }

    inner class GalleryViewHolder(view: View) : BindingViewHolder<MediaItem>(view) {

        override fun onBind(item: MediaItem) {
            (binding as DrarerioItemGalleryBinding).run {
                Glide.with(thumbnail)
                    .o0OoO00O()
                    .load(item.path)
                    .o00O0OOo(0.33f)
                    .o0OoooOo()
                    .into(thumbnail)

                // Both branches set the badge visibility, so a recycled cell never keeps the badge
                // from an earlier item; any mime type that does not match hides it.
                if (item.mimeType == oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 104)) {
                    badge.visibility = View.VISIBLE
                } else {
                    badge.visibility = View.GONE
                }
            }
        }

        init {
            view.debouncedClicks {
                itemClickListener?.onItemClick(it, layoutPosition, getSource().items[layoutPosition] as MediaItem)
            }
        }
    }
}
