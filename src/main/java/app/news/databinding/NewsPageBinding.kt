package app.news.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout news_fragment_tt: the container of the DP news widget and the view shown until it is ready. */
class NewsPageBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val newsContainer: FrameLayout = root.findViewById(R.id.container_layout)
    @JvmField val emptyLayout: View = root.findViewById(R.id.news_tt_empty)
}
