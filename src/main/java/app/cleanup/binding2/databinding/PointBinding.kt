package app.cleanup.binding2.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout cleanup_fragment_point: the point page's count, its hint and the list of points. */
class PointBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val countText: TextView = root.findViewById(R.id.count_text)
    val hintText: TextView = root.findViewById(R.id.hint_text)
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
}
