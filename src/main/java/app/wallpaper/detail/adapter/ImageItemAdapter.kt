/*
 * Binds media entries into card rows. Creation inflates the card layout into a CardItemHolder.
 * Binding fills the row's texts, sizes the image view to the entry's pixel dimensions, and starts
 * a Glide load whose listener hides the loading label once the image is ready. Clicking a card
 * calls the listener given at construction with the entry's image URL.
 */
package app.wallpaper.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.detail.R
import app.model.parcel.MediaTrack
import app.router.extensions.debouncedClicks
import O00000O0.oooOooOO.oOooO00O.oO0O0O
import com.bumptech.glide.Glide as oOO0o0OO

class ImageItemAdapter(
    val listener: OnItemClickListener
) : oO0O0O() {
    fun interface OnItemClickListener {
        fun onItemClick(
            view: View?, position: Int,
            item: String?
        )
    }

    override fun O00000O0(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        return group.let {
            val view = inflater.inflate(
                R.layout.wallpaper_item_show_image,
                group, false
            )
            CardItemHolder(view)
        }
    }

    override fun o0OoooOo(holder: RecyclerView.ViewHolder, item: Any) {
        holder.let {
            val itemHolder = it as CardItemHolder
            val image = item as MediaTrack
            itemHolder.card.debouncedClicks {
                // adapterPosition is read when the click fires, not at bind time, so it follows
                // later moves; it is RecyclerView.NO_POSITION (-1) if the row has left the
                // adapter.
                listener.onItemClick(itemHolder.card, itemHolder.adapterPosition, image.imageUrl)
            }
            itemHolder.title.text = image.path
            itemHolder.userCount.text = image.mimeType
            itemHolder.zanCount.text = image.checksum
            // The label is shown again on every bind, because a reused holder may still have it
            // hidden from its previous image.
            itemHolder.loadingText.visibility = View.VISIBLE
            val sizeParams = itemHolder.image.layoutParams
            sizeParams.width = image.width
            sizeParams.height = image.height
            itemHolder.image.layoutParams = sizeParams
            // Prefer the cover URL and fall back to the image URL when it is empty
            val mediaUrl = image.coverUrl.takeIf {
                it.isNotEmpty()
            } ?: image.imageUrl
            oOO0o0OO.with(itemHolder.image)
                .load(mediaUrl)
                .override(image.width, image.height)
                .oOooOOO0()
                .listener(ImageLoadListener2(itemHolder))
                .into(itemHolder.image)
        }
    }
}
