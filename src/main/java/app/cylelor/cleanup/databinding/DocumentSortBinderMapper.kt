package app.cylelor.cleanup.databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.cleanup.res.databinding.CleanupBinding
import com.android.client.app.R

/** Binds the document list page and its document rows (rows are found by their root tag). */
class DocumentSortBinderMapper : DataBinderMapper() {
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.cleanup_fragment_document_sort_clean -> CleanupFragmentDocumentSortCleanBinding(bindingComponent, view)
            R.layout.cleanup_item_child_document -> CleanupBinding(bindingComponent, view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? =
        views?.firstOrNull()?.let { getDataBinder(bindingComponent, it, layoutId) }

    override fun getLayoutId(tag: String?): Int = when (tag) {
        "layout/cleanup_fragment_document_sort_clean_0" -> R.layout.cleanup_fragment_document_sort_clean
        "layout/cleanup_item_child_document_0" -> R.layout.cleanup_item_child_document
        else -> 0
    }

    override fun convertBrIdToString(localId: Int): String? = null
}
