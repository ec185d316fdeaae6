/*
 * Displays ShareMessage items in a RecyclerView using a layout with a title, a URL and up to three
 * images taken from the message tags. Each holder keeps one lazily built ViewSnapshot of its views
 * and passes it to the message's callback on every bind, so whoever receives the callback can
 * capture the rendered item.
 */
package app.news.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.request.CoroutineUtils.createLazy as doAsyncLazy
import app.image.loader.ImageLoader
import app.share.model.ShareMessage
import app.share.model.ViewSnapshot
import app.news.core.ui.list.BaseAdapter
import app.news.core.ui.list.BaseAdapter.BaseHolder
import app.news.feature.feed.R
import app.news.feature.feed.databinding.NewsItemNewsImage3Binding

class NewsImageAdapter(val title: String) : 
    BaseAdapter<ShareMessage>() {
    
    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        // The view is inflated without attaching it, because RecyclerView attaches item views
        // itself.
        val binding = inflater.inflate(R.layout.news_item_news_image3, group, false)
        return NewsImageHolder(binding)
    }
    
    inner class NewsImageHolder(itemView: View) : BaseHolder(itemView) {
        
        // Snapshot of the item's views, built on first use
        val lazyViews = doAsyncLazy {
            val binding = binding as NewsItemNewsImage3Binding
            val renderViews = arrayListOf<View>(binding.titleView, binding.urlView, binding.imagesLayout)
            ViewSnapshot(
                title,
                itemView.rootView,
                renderViews,
                mutableListOf()
            )
        }
        
        override fun bind(data: ShareMessage) {
            val binding = binding as NewsItemNewsImage3Binding
            binding.titleView.text = data.summary
            binding.urlView.text = data.url
            
            val images = data.tags
            // A null or empty tag list hides the whole image row.
            if (images.isNullOrEmpty()) {
                binding.imagesLayout.visibility = View.GONE
            } else {
                binding.imagesLayout.visibility = View.VISIBLE
            
                // The first tag always exists here, so it is read by index; getOrNull skips slots
                // beyond the tag count, and tags past the third are ignored.
                ImageLoader.create().loadImage(binding.image1, images[0])
                images.getOrNull(1)?.let { ImageLoader.create().loadImage(binding.image2, it) }
                images.getOrNull(2)?.let { ImageLoader.create().loadImage(binding.image3, it) }
            }
            
            // Reading value builds the snapshot on the first bind that has a callback; later binds
            // of this holder reuse that same snapshot.
            data.callback?.accept(lazyViews.value)
        }
    }
}
