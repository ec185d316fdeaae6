/*
 * Shows text news items in a list: each ShareMessage fills a row's title, label and URL views, and
 * then its optional callback receives a ViewSnapshot of that row. The snapshot is created through
 * lazyInit for each view holder and read through value at each bind.
 */
package app.news.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.client.core.list.adapter.BaseAdapter
import app.share.model.ShareMessage
import app.share.model.ViewSnapshot
import app.client.feature.news.R
import app.client.feature.news.databinding.NewsItemNewsBinding
import app.feed.request.CoroutineUtils.lazyInit

class NewsAdapter(private val sourceName: String) : BaseAdapter<ShareMessage>() {

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.news_item_news, group, false)
        return NewsViewHolder(itemView)
    }

    inner class NewsViewHolder(itemView: View) : BaseViewHolder(itemView) {
        /**
         * Reads binding, so it must not be evaluated before the holder's binding exists; bind
         * reads it only after setting the text.
         */
        private val exposureTracker = lazyInit {
            val titleView: View = (binding as NewsItemNewsBinding).titleView
            val labelView: View = (binding as NewsItemNewsBinding).labelView
            val urlView: View = (binding as NewsItemNewsBinding).urlView
            // Lists the title, label and URL views in that order, and the second list starts
            // empty.
            ViewSnapshot(sourceName, itemView.rootView, arrayListOf(titleView, labelView, urlView), arrayListOf())
        }

        override fun bind(data: Any?) {
            val message = data as ShareMessage
            (binding as NewsItemNewsBinding).titleView.text = message.title
            (binding as NewsItemNewsBinding).labelView.text = message.label
            (binding as NewsItemNewsBinding).urlView.text = message.url
            // When a message has no callback, the tracker is not read for it.
            message.callback?.accept(exposureTracker.value)
        }
    }
}
