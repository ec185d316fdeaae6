/*
 * Shows video news items in a list. Each ShareMessage fills the title and source views, loads its
 * first tag as the cover image, and then hands a ViewSnapshot of the row to its optional callback.
 * The snapshot is created through lazyInit for each view holder and read at each bind.
 */
package app.news.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.client.core.list.adapter.BaseAdapter
import app.image.loader.ImageLoader
import app.share.model.ShareMessage
import app.share.model.ViewSnapshot
import app.client.feature.news.R
import app.client.feature.news.databinding.NewsItemNewsVideoBinding
import app.feed.request.CoroutineUtils.lazyInit

class NewsVideoAdapter(private val sourceName: String) : BaseAdapter<ShareMessage>() {

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.news_item_news_video, group, false)
        return NewsVideoViewHolder(itemView)
    }

    inner class NewsVideoViewHolder(itemView: View) : BaseViewHolder(itemView) {
        private val exposureTracker = lazyInit {
            val titleView: View = (binding as NewsItemNewsVideoBinding).titleView
            val sourceView: View = (binding as NewsItemNewsVideoBinding).sourceView
            val coverView: View = (binding as NewsItemNewsVideoBinding).coverView
            // Lists the views in the order title, cover, source, which differs from the order in
            // which they are declared above.
            ViewSnapshot(sourceName, itemView.rootView, arrayListOf(titleView, coverView, sourceView), arrayListOf())
        }

        override fun bind(data: Any?) {
            val message = data as ShareMessage
            (binding as NewsItemNewsVideoBinding).titleView.text = message.title
            (binding as NewsItemNewsVideoBinding).sourceView.text = message.url
            // Only the first tag is used, so tags [a, b] load a. If tags are null or empty, the
            // loader gets an empty string.
            val loader = message.tags?.takeIf { it.isNotEmpty() }
                ?.let { it[0] } ?: ""
            ImageLoader.factory.create().load((binding as NewsItemNewsVideoBinding).coverView, loader)
            message.callback?.accept(exposureTracker.value)
        }
    }
}
