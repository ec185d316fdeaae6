/*
 * Shows a news item's summary, URL and image, then passes the item's callback a snapshot of the
 * holder's views tagged with the delegate's news id. The snapshot is read through a lazy value, so
 * it is built on first access rather than at holder creation, and it references this holder's
 * views even as the bound message changes.
 */
package app.news.ad.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.request.CoroutineUtils.createLazy
import app.client.common.adapter.delegate.BaseDelegate
import app.image.loader.ImageLoader
import app.share.model.ShareMessage
import app.share.model.ViewSnapshot
import app.client.feature.news.R.layout as PhotoIds
import app.client.feed.news.databinding.NewsImageBinding

class NewsImageDelegate(val newsId: String) : BaseDelegate<ShareMessage>() {
    override fun createViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(PhotoIds.news_item_news_image, viewGroup, false)
        return ImageHolder(view)
    }

    inner class ImageHolder(view: View) : BaseDelegate.BaseHolder(view) {
        override fun bind(obj: Any) {
            val msg = obj as ShareMessage
            (binding as NewsImageBinding).summaryText.text = msg.summary
            (binding as NewsImageBinding).urlText.text = msg.url
            // The first tag serves as the image URL. With null or empty tags, url keeps its
            // initial value.
            var url = ""
            val tags = msg.tags
            if (tags != null && tags.isNotEmpty()) {
                url = tags[0]
            }
            ImageLoader.instance().load((binding as NewsImageBinding).imageView, url)
            // Reading the snapshot here creates it on first bind. With no callback, the snapshot
            // is never accessed.
            msg.callback?.accept(viewSnapshot.value)
        }

        // Built on first use from the item's views and the root view; the impression list starts empty.
        val viewSnapshot: Lazy<ViewSnapshot> = createLazy {
            val trackedViews = arrayListOf<View>(
                (binding as NewsImageBinding).summaryText,
                (binding as NewsImageBinding).urlText,
                (binding as NewsImageBinding).imageView
            )
            val impressionViews = ArrayList<View>()
            ViewSnapshot(newsId, view.rootView, trackedViews, impressionViews)
        }
    }

}
