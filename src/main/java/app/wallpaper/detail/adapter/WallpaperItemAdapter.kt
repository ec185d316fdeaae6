/*
 * Binds item summaries to image card rows. The holder is inflated from a card layout. Each bind
 * sets a debounced click handler, fills three text fields, sizes the image view to the item, and
 * starts a Glide load whose listener hides the loading label.
 */
package app.wallpaper.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import app.router.extensions.debouncedClicks
import com.wallpaper.changebg.app.R
import app.model.parcel.TrackSummary

/**
 * 图片列表项的绑定器。
 *
 * 卡片展示三行文案和按条目尺寸加载的图片；点击卡片时回调条目位置。
 */
class WallpaperItemAdapter(val clickCallback: ItemClickCallback) : ItemViewBinder<TrackSummary, ImageItemViewHolder>() {

    /**
     * Receivers get a non-null path here, because the binder passes an empty string in place of a
     * null path.
     */
    interface ItemClickCallback {
        fun onItemClick(view: View, position: Int, path: String)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ImageItemViewHolder {
        val itemView = inflater.inflate(R.layout.change_bg_item_show_image, parent, false)
        return ImageItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ImageItemViewHolder, item: TrackSummary) {
        holder.cardView.debouncedClicks {
            // The position is read when the click happens, not at bind time, so it follows any
            // moves made after binding.
            val position = getPosition(holder)
            clickCallback.onItemClick(holder.cardView, position, item.path.orEmpty())
        }
        holder.titleText.text = item.genre
        holder.userCountText.text = item.url
        holder.likeText.text = item.path
        // Reset on every bind, because a recycled holder may have had the label hidden by an
        // earlier load.
        holder.loadingText.visibility = View.VISIBLE
        // The image view takes the item's exact width and height. The override below uses the same
        // size, so the loaded image matches the view.
        val imageLp = holder.imageView.layoutParams
        imageLp.width = item.width
        imageLp.height = item.height
        holder.imageView.layoutParams = imageLp
        Glide.with(holder.imageView)
            .load(item.album)
            .override(item.width, item.height)
            .oOooOOO0()
            .oO0O0O(PhotoIds(holder))
            .into(holder.imageView)
    }
}
