package app.news.feed.main.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.client.feature.news.R

/** Binding of layout news_ad_tmpl_media_pic: the picture ad template of the news list: the container that the ad is laid out in, its title, picture and description. */
class onEmptyState(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val containerView: ViewGroup = root.findViewById(R.id.container_view)

    @JvmField
    val titleView: TextView = root.findViewById(R.id.title_view)

    @JvmField
    val imageView: ImageView = root.findViewById(R.id.image_view)

    @JvmField
    val descriptionView: TextView = root.findViewById(R.id.description_view)
}
