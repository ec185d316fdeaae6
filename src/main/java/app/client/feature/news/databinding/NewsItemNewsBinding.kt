package app.client.feature.news.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.client.feature.news.R

/** Binding of layout news_item_news: a plain news row: its title, label and address. */
class NewsItemNewsBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val titleView: TextView = root.findViewById(R.id.title_view)

    @JvmField
    val labelView: TextView = root.findViewById(R.id.label_view)

    @JvmField
    val urlView: TextView = root.findViewById(R.id.url_view)
}
