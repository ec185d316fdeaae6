package app.news.databinding

import android.view.View
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import androidx.viewpager.widget.ViewPager
import app.binding.StaticLayoutBinding
import com.android.client.app.R
import com.google.android.material.tabs.TabLayout

/** Binding of layout news_fragment_news_multi: the channel tabs and their pager, the progress, error and empty views. */
class NewsFragmentBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val tabLayout: TabLayout = root.findViewById(R.id.news_tab_layout)
    @JvmField val viewPager: ViewPager = root.findViewById(R.id.news_view_pager)
    @JvmField val progressBar: ProgressBar = root.findViewById(R.id.news_progress_bar)
    @JvmField val errorLayout = NewsLayoutErrorBinding(bindingComponent, root.findViewById(R.id.news_error_layout))
    @JvmField val emptyLayout = NewsLayoutEmptyBinding(bindingComponent, root.findViewById(R.id.news_empty_layout))
}

/** Binding of layout news_layout_error (included): the view that loads the page again. */
class NewsLayoutErrorBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val errorView: View = root
}

/** Binding of layout news_layout_empty (included): the view shown when the page has no channels. */
class NewsLayoutEmptyBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val emptyView: View = root
}
