package app.binding

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout

/** Binding of layout drarerio_fragment_tools: the tools grid under its app bar. */
abstract class HomeTabBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    val appBar: AppBar,
    val recyclerView: RecyclerView
) : StaticLayoutBinding(bindingComponent, root) {

    /** The included app bar and its toolbar. */
    class AppBar(val appBarLayout: AppBarLayout, val toolbar: Toolbar)
}
