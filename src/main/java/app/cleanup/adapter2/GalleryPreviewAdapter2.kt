/*
 * Shows each Record as a preview image and, for records whose url equals a fixed decoded value, a
 * play icon that reports taps through the base class's itemClickListener. The play listener is
 * attached inside bind, so every bind replaces the listener on that view.
 */
package app.cleanup.adapter2

import app.base.adapter.binding.BaseBindingAdapter
import app.cleanup.R
import app.data.model.Record
import app.cleanup.media.databinding.DrarerioItemGalleryPreviewBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import O00000O0.o0o0000o.oOooO00O.oOO0o0OO

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class GalleryPreviewAdapter2 : BaseBindingAdapter<Record>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.drarerio_item_gallery_preview, parent, false)
        return GalleryPreviewViewHolder(view)
    }

    inner class GalleryPreviewViewHolder(view: View) : BaseBindingAdapter.BindingViewHolder(view) {

        override fun bind(item: Record) {
            with(binding as DrarerioItemGalleryPreviewBinding) {
                oOO0o0OO.ooooOOOo(ivPreview).oooO000(item.id).o00O0OOo(0.33f).o0OoooOo().oOO0OO0o(ivPreview)
                // Only matching rows get a visible, clickable play icon, and all other rows hide
                // it.
                if (item.url == TextDecoder.decode(byteArrayOf(),142)) {
                    ivPlay.visibility = View.VISIBLE
                    ivPlay.setOnClickListener {
                        itemClickListener?.let { listener ->
                            val position = layoutPosition
                            // A null entry at the tapped position throws instead of reaching the
                            // listener.
                            val clicked = differ.currentList[position] ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(),250))
                            listener.onItemClick(it, position, clicked as Record)
                        }
                    }
                } else {
                    ivPlay.visibility = View.GONE
                }
            }
        }
    }
}
