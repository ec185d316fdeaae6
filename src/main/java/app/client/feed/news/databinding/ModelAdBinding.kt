package app.client.feed.news.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.client.feature.news.R

/** Binding of layout news_ad_tmpl_model: the model ad template of the news list: the container that the ad is laid out in. */
class ModelAdBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField
    val container: FrameLayout = root.findViewById(R.id.container)
}
