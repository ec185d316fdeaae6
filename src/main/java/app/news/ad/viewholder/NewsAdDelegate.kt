/*
 * Renders a share message as an ad row in a RecyclerView list. The delegate inflates the ad layout
 * and wraps it in an inner view holder. That holder sets a click listener on the click area when
 * it is built, then fills its views on every bind. Silent messages hide all views. Other messages
 * show them and fill the title, image, source, action label and icon from message fields, then
 * pass a view snapshot to the message callback if one is set.
 */
package app.news.ad.viewholder

import app.common.delegate.BaseAdDelegate
import app.news.databinding.NewsAdBinding
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.feed.request.CoroutineUtils
import app.image.loader.ImageLoader
import app.news.R
import app.share.model.ShareMessage
import app.share.model.ViewSnapshot
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * placementId goes into the snapshot built by each holder of this delegate.
 */
class NewsAdDelegate(val placementId: String) : BaseAdDelegate<ShareMessage>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, container: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        return NewsAdViewHolder(inflater.inflate(R.layout.news_item_news_ad, container, false))
    }

    inner class NewsAdViewHolder(itemView: View) : BaseAdViewHolder(itemView) {

        /**
         * The listener gets both this holder and the enclosing delegate.
         */
        init {
            (binding as NewsAdBinding).clickArea.setOnClickListener(AdClickListener(this, this@NewsAdDelegate))
        }

        /**
         * Read only in bind, and only when the message has a callback.
         */
        val dataLazy: Lazy<ViewSnapshot> = CoroutineUtils.createLazy {
            // The first list holds title, image, source, icon and action views, and the second
            // holds only the label; extraView and clickArea are in neither.
            ViewSnapshot(placementId, itemView.rootView, arrayListOf<View>(
                    (binding as NewsAdBinding).titleView,
                    (binding as NewsAdBinding).imageView,
                    (binding as NewsAdBinding).sourceView,
                    (binding as NewsAdBinding).iconView,
                    (binding as NewsAdBinding).actionButton
            ), arrayListOf<View>(
                    (binding as NewsAdBinding).labelView
            ))
        }

        override fun bind(data: Any) {
            val message = data as ShareMessage
            // Silent hides all eight views, including clickArea, and skips the callback.
            if (message.silent) {
                (binding as NewsAdBinding).titleView.visibility = View.GONE
                (binding as NewsAdBinding).imageView.visibility = View.GONE
                (binding as NewsAdBinding).extraView.visibility = View.GONE
                (binding as NewsAdBinding).sourceView.visibility = View.GONE
                (binding as NewsAdBinding).labelView.visibility = View.GONE
                (binding as NewsAdBinding).iconView.visibility = View.GONE
                (binding as NewsAdBinding).actionButton.visibility = View.GONE
                (binding as NewsAdBinding).clickArea.visibility = View.GONE
            } else {
                (binding as NewsAdBinding).titleView.visibility = View.VISIBLE
                (binding as NewsAdBinding).imageView.visibility = View.VISIBLE
                (binding as NewsAdBinding).extraView.visibility = View.VISIBLE
                (binding as NewsAdBinding).sourceView.visibility = View.VISIBLE
                (binding as NewsAdBinding).labelView.visibility = View.VISIBLE
                (binding as NewsAdBinding).iconView.visibility = View.VISIBLE
                (binding as NewsAdBinding).actionButton.visibility = View.VISIBLE
                (binding as NewsAdBinding).clickArea.visibility = View.VISIBLE
                val summary = message.summary
                // A null or empty summary hides the title, overriding the VISIBLE just set above.
                if (summary.isNullOrEmpty()) {
                    (binding as NewsAdBinding).titleView.visibility = View.GONE
                } else {
                    (binding as NewsAdBinding).titleView.visibility = View.VISIBLE
                    (binding as NewsAdBinding).titleView.text = summary
                }
                // The first tag is the image URL; null or empty tags give an empty string to the
                // loader.
                val imageUrl = if (!message.tags.isNullOrEmpty()) {
                    message.tags!![0]
                } else {
                    ""
                }
                ImageLoader.getInstance().loadInto((binding as NewsAdBinding).imageView, imageUrl)
                val source = message.source
                (binding as NewsAdBinding).sourceView.text = source ?: StringDecoder.decode(byteArrayOf(), 102)
                // The pinned flag picks one of two decoded action labels.
                val action = if (message.pinned) {
                    StringDecoder.decode(byteArrayOf(), 201)
                } else {
                    StringDecoder.decode(byteArrayOf(), 73)
                }
                (binding as NewsAdBinding).actionButton.text = action
                // A null target is passed to the loader as an empty string.
                ImageLoader.getInstance().loadInto((binding as NewsAdBinding).iconView, message.target ?: "")
                // Runs on every non-silent bind, so a rebound holder calls the callback again.
                if (null != message.callback) {
                    message.callback!!.accept(dataLazy.value)
                }
            }
        }
    }
}
