package app.main.feature.content.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout news_fragment_container: the content feed's container and the view shown while its config loads. */
class BindingHolder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val feedContainer: FrameLayout = root.findViewById(R.id.container_layout)
    @JvmField val loadingView: View = root.findViewById(R.id.news_feed_loading)
}
