/*
 * Looks up the document sort list page's views by id once, as the binding is built. Each property
 * has a non-null type, so an id missing from root's layout makes construction throw.
 */
package app.cylelor.cleanup.databinding

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout cleanup_fragment_document_sort_clean: the document list with its count, select-all and load states. */
class CleanupFragmentDocumentSortCleanBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val recyclerView: RecyclerView = root.findViewById(R.id.recycler_view)
    val sortButton: View = root.findViewById(R.id.sort_button)
    val sizeView: TextView = root.findViewById(R.id.size_view)
    val selectAllButton: View = root.findViewById(R.id.select_all_button)
    /**
     * Empty, loading and content are three separate views; this binding sets none of their
     * visibility.
     */
    val emptyView: View = root.findViewById(R.id.empty_view)
    val loadingView: View = root.findViewById(R.id.loading_view)
    val contentView: View = root.findViewById(R.id.content_view)
}
