/*
 * Shows Album buckets as RecyclerView rows inflated from drarerio_item_bucket: a rounded cover or
 * a placeholder, the album name, and a remote marker. BucketAdapter only creates holders. Each
 * BucketViewHolder renders its item through the inherited binding. It forwards debounced taps to
 * itemClickListener, with the album read from getSource() at the tapped position.
 */
package app.cleanup.adapter2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ui.binding.BindingAdapter
import app.cleanup.core.util.dpToPx
import app.router.extensions.debouncedClicks
import app.cleanup.ui.R
import app.cleanup.ui.binding.DrarerioItemBucketBinding
import app.selection.model.Album
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * 相册分类适配器
 */
class BucketAdapter : BindingAdapter<Album>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.drarerio_item_bucket, parent, false)
        return BucketViewHolder(view)
    }

    inner class BucketViewHolder(view: View) : BindingViewHolder<Album>(view) {

        /**
         * Options are rebuilt on every bind: corners rounded by 8dp in pixels, and the load
         * overridden to a 300dp square whatever the cover's real size.
         */
        override fun onBind(item: Album) {
            // 设置圆角
            val requestOptions = RequestOptions.bitmapTransform(RoundedCorners(8f.dpToPx().toInt())).override(300f.dpToPx().toInt(), 300f.dpToPx().toInt())
            val binding = binding as DrarerioItemBucketBinding

            // 加载封面
            val coverPath = item.coverPath
            // Null and empty paths both mean no cover; both views are set in each branch because a
            // recycled holder keeps the previous row's visibility.
            if (coverPath.isNullOrEmpty()) {
                binding.placeholder.visibility = android.view.View.VISIBLE
                binding.coverFrame.visibility = android.view.View.GONE
            } else {
                binding.placeholder.visibility = android.view.View.GONE
                binding.coverFrame.visibility = android.view.View.VISIBLE
                Glide.with(binding.coverImage)
                    .o0OoO00O()
                    .load(coverPath)
                    .apply(requestOptions)
                    .oo0ooOoo(R.drawable.cleanup_gallery_images_placeholder)
                    .o0OoO00O(R.drawable.cleanup_gallery_images_placeholder)
                    .into(binding.coverImage)
            }

            // 设置分类名称
            binding.nameText.text = item.name

            // 远程相册标识
            if (item.isRemote) {
                binding.remoteIndicator.visibility = android.view.View.VISIBLE
            } else {
                binding.remoteIndicator.visibility = android.view.View.GONE
            }
        }

        init {
            view.debouncedClicks {
                // The album is looked up at tap time from layoutPosition rather than captured in
                // onBind; with no listener set, the tap does nothing.
                itemClickListener?.onItemClick(it, layoutPosition, getSource().items[layoutPosition] as Album)
            }
        }
    }
}
