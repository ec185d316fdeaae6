package app.cleanup.ui.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout drarerio_fragment_recycled: one page of the recycle bin, its title, summary, select-all box and grid. */
class CleanupBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val titleView: TextView = root.findViewById(R.id.title_view)
    val summaryView: TextView = root.findViewById(R.id.summary_view)
    val checkBox: View = root.findViewById(R.id.check_box)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
}
