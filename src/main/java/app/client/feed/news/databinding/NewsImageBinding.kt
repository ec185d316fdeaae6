package app.client.feed.news.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.client.feature.news.R

/** Binding of layout news_item_news_image: a news row with one picture: its summary, address and picture. */
class NewsImageBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val summaryText: TextView = root.findViewById(R.id.summary_text)

    @JvmField
    val urlText: TextView = root.findViewById(R.id.url_text)

    @JvmField
    val imageView: ImageView = root.findViewById(R.id.image_view)
}
