/*
 * Supplies the image-and-text ad layout to the shared ad template delegate: onCreateViewHolder
 * inflates the layout and wraps it in ImageTextAdHolder, whose four getters give the base holder
 * the title, container, image and description views from its ImageTextAdBinding.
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
import app.news.feed.main.databinding.ImageTextAdBinding

class NewsImageTextAdAdapter(
    val callback: ResultCallback<ClickEvent<Request2>>
) : AdTemplateDelegate() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the returned item view to the parent
        // itself, and a view cannot be given a parent twice.
        val view =
            inflater.inflate(PhotoIds.news_ad_tmpl_image_text, parent, false)
        return ImageTextAdHolder(view)
    }

    inner class ImageTextAdHolder(view: View) : AdTemplateDelegate.AdTemplateHolder<ImageTextAdBinding>(view) {

        /**
         * Each getter casts binding and reads the view again on every access instead of storing
         * it.
         */
        override val titleView: TextView get() = (binding as ImageTextAdBinding).titleView
        override val containerView: ViewGroup get() = (binding as ImageTextAdBinding).containerView
        override val imageView: ImageView get() = (binding as ImageTextAdBinding).imageView
        override val descriptionView: TextView get() = (binding as ImageTextAdBinding).descriptionView
    }
}
