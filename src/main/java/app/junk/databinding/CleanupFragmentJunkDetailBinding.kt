package app.junk.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.junk.R
import app.ui.databinding.LayoutBinding

/** Binding of layout cleanup_fragment_junk_detail: the junk detail page's list and its clean button. */
class CleanupFragmentJunkDetailBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val btnClean: TextView = root.findViewById(R.id.btn_clean)
}
