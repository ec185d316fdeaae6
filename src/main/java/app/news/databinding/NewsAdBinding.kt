package app.news.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.news.R

/** Binding of layout news_item_news_ad: a news list row that shows a native ad: its title, picture, source, icon, label, action button and click area. */
class NewsAdBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val titleView: TextView = root.findViewById(R.id.title_view)

    @JvmField
    val imageView: ImageView = root.findViewById(R.id.image_view)

    @JvmField
    val extraView: View = root.findViewById(R.id.extra_view)

    @JvmField
    val sourceView: TextView = root.findViewById(R.id.source_view)

    @JvmField
    val labelView: TextView = root.findViewById(R.id.label_view)

    @JvmField
    val iconView: ImageView = root.findViewById(R.id.icon_view)

    @JvmField
    val actionButton: TextView = root.findViewById(R.id.action_button)

    @JvmField
    val clickArea: View = root.findViewById(R.id.click_area)
}
