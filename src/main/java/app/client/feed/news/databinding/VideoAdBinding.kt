package app.client.feed.news.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.client.feature.news.R

/** Binding of layout news_ad_tmpl_media_video: the video ad template of the news list: its container, picture and title. */
class VideoAdBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val container: FrameLayout = root.findViewById(R.id.container)

    @JvmField
    val image: ImageView = root.findViewById(R.id.image)

    @JvmField
    val title: TextView = root.findViewById(R.id.title)
}
