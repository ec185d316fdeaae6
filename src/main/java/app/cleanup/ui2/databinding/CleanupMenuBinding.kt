package app.cleanup.ui2.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout cleanup_menu_view: a menu card's title over its grid of rows. */
class CleanupMenuBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val titleView: TextView = root.findViewById(R.id.title_view)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)

    /** The card's root view, under the name the card reads. */
    val o0o0000o: View
        get() = root
}
