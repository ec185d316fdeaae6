package app.databinding

import android.view.View
import androidx.appcompat.widget.refresh.XSwipeRefreshLayout
import androidx.appcompat.widget.refresh.recycler.XRecyclerView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout news_fragment_list: the news rows in their pull-to-refresh and load-more layout, and the empty view. */
class ListBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val refreshLayout: XSwipeRefreshLayout = root.findViewById(R.id.news_refresh_layout)
    @JvmField val recyclerView: XRecyclerView = root.findViewById(R.id.news_recycler_view)
    @JvmField val emptyLayout = ListEmptyBinding(bindingComponent, root.findViewById(R.id.news_list_empty_layout))
}

/** Binding of layout news_layout_empty as the list includes it: a tap loads the list again. */
class ListEmptyBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val emptyLayout: View = root
}
