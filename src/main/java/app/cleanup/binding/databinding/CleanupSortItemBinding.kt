package app.cleanup.binding.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout cleanup_sort_item: the sort mode's name and its selected mark. */
class CleanupSortItemBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val tvName: TextView = root.findViewById(R.id.tv_name)
    val ivSelected: ImageView = root.findViewById(R.id.iv_selected)
}
