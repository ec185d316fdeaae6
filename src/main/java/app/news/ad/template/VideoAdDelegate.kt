/*
 * Video ad delegate whose holder inflates the media video layout and maps the container, image and
 * title views from the binding, leaving description null.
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
import app.client.feed.news.databinding.VideoAdBinding

class VideoAdDelegate(val adDataSource: ResultCallback<ClickEvent<Request2>>) : AdTemplateDelegate() {
    override fun createViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // Inflates without attaching to the parent, as the model ad delegate does, but uses the
        // video layout.
        return VideoAdHolder(layoutInflater.inflate(PhotoIds.news_ad_tmpl_media_video, viewGroup, false))
    }

    /**
     * Because description stays at its null default, the base holder's trackable list comes out as
     * container, title, image in that order.
     */
    inner class VideoAdHolder(view: View) : AdTemplateHolder<VideoAdBinding>(view) {
        override val containerView: ViewGroup
            get() = (binding as VideoAdBinding).container
        override val imageView: ImageView
            get() = (binding as VideoAdBinding).image
        override val titleView: TextView
            get() = (binding as VideoAdBinding).title
    }
}
