/*
 * Ad delegate whose holder inflates the model ad layout and exposes only its container view.
 */
package app.news.ad.template

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.media.model.ResultCallback
import app.ui.tile.ClickEvent
import app.http.request.model.Request2
import app.client.feature.news.R.layout as PhotoIds
import app.client.feed.news.databinding.ModelAdBinding

class ModelAdDelegate(val adDataSource: ResultCallback<ClickEvent<Request2>>) : AdTemplateDelegate() {
    override fun createViewHolder(layoutInflater: LayoutInflater, viewGroup: ViewGroup): RecyclerView.ViewHolder {
        // Passing false inflates the view without attaching it, because RecyclerView attaches
        // holder views itself.
        return ModelAdHolder(layoutInflater.inflate(PhotoIds.news_ad_tmpl_model, viewGroup, false))
    }

    inner class ModelAdHolder(view: View) : AdTemplateHolder<ModelAdBinding>(view) {
        /**
         * The binding is cast on each access. Image, title and description keep their null
         * defaults, so the container is the only tracked view.
         */
        override val containerView: ViewGroup
            get() = (binding as ModelAdBinding).container
    }
}
