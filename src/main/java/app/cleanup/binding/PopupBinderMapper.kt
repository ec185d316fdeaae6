package app.cleanup.binding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.cleanup.binding.databinding.CleanupSortItemBinding
import com.android.client.app.R

/** Binds the sort popup's row layout (by layout id, or by its root tag for a row view that was inflated plainly). */
class PopupBinderMapper : DataBinderMapper() {

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (layoutId == R.layout.cleanup_sort_item) CleanupSortItemBinding(bindingComponent, view) else null

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? =
        views?.firstOrNull()?.let { getDataBinder(bindingComponent, it, layoutId) }

    override fun getLayoutId(tag: String?): Int = if (tag == "layout/cleanup_sort_item_0") R.layout.cleanup_sort_item else 0

    override fun convertBrIdToString(localId: Int): String? = null
}
