/*
 * Plays the same role as the image-text adapter for the media ad layout: onCreateViewHolder
 * inflates that layout into MediaAdHolder, which exposes the title, container, image and
 * description views from its onEmptyState binding to the base holder.
 */
package app.news.ad.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.model.ResultCallback
import app.ui.tile.ClickEvent
import app.http.request.model.Request2
import app.client.feature.news.R.layout as PhotoIds
import app.news.feed.main.databinding.onEmptyState

class NewsMediaAdAdapter(
    val callback: ResultCallback<ClickEvent<Request2>>
) : AdTemplateDelegate() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot stays false so that RecyclerView can attach the returned view later.
        val view =
            inflater.inflate(PhotoIds.news_ad_tmpl_media_pic, parent, false)
        return MediaAdHolder(view)
    }

    inner class MediaAdHolder(view: View) : AdTemplateDelegate.AdTemplateHolder<onEmptyState>(view) {

        /**
         * binding is cast to onEmptyState on every access, so all four getters rely on the holder
         * having been built with that binding type.
         */
        override val titleView: TextView get() = (binding as onEmptyState).titleView
        override val containerView: ViewGroup get() = (binding as onEmptyState).containerView
        override val imageView: ImageView get() = (binding as onEmptyState).imageView
        override val descriptionView: TextView get() = (binding as onEmptyState).descriptionView
    }
}
