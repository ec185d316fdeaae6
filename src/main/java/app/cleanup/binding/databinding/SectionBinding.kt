/*
 * Looks up the clean section's views once, when the binding is built, and keeps them as fields.
 * Each field is a non-null property, so a layout without one of these ids makes construction
 * throw.
 */
package app.cleanup.binding.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout cleanup_tx_junk_container: the clean section's header, category list, item list, sizes and clean button. */
class SectionBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val headerLayout: View = root.findViewById(R.id.header_layout)
    val arrowIcon: ImageView = root.findViewById(R.id.arrow_icon)
    val totalSizeText: TextView = root.findViewById(R.id.total_size_text)
    val selectedSizeText: TextView = root.findViewById(R.id.selected_size_text)
    val itemsContainer: View = root.findViewById(R.id.items_container)
    /**
     * The categories and the items are two separate RecyclerViews, and each is given its own
     * adapter.
     */
    val categoryList: RecyclerView = root.findViewById(R.id.category_list)
    val emptyView: View = root.findViewById(R.id.empty_view)
    val cleanButton: TextView = root.findViewById(R.id.clean_button)
    val junkList: RecyclerView = root.findViewById(R.id.junk_list)
}
