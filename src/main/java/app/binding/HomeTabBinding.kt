package app.binding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.android.client.app.R
import com.google.android.material.appbar.AppBarLayout

/** Binding of layout drarerio_fragment_tools: the tools grid under its app bar. */
class HomeTabBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val appBar = AppBar(root)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    /** The included app bar and its toolbar. */
    class AppBar(root: View) {
        val appBarLayout: AppBarLayout = root.findViewById(R.id.app_bar_layout)
        val toolbar: Toolbar = root.findViewById(R.id.toolbar)
    }
}
