package app.scenes.adapter

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.binding.impl.EditBinding
import com.android.client.app.R

/**
 * Binds the scene task rows that [TaskDelegate] inflates plainly: such a row is found by its root tag. The app's
 * mapper knows the row's layout only under its hidden (empty) tag, which all its layouts share.
 */
class TaskRowBinderMapper : DataBinderMapper() {
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (layoutId == R.layout.scenes_item_task && view.tag == ROW_TAG) EditBinding(bindingComponent, view) else null

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? =
        views?.firstOrNull()?.let { getDataBinder(bindingComponent, it, layoutId) }

    override fun getLayoutId(tag: String?): Int = if (tag == ROW_TAG) R.layout.scenes_item_task else 0

    override fun convertBrIdToString(localId: Int): String? = null

    private companion object {
        const val ROW_TAG = "layout/scenes_item_task_0"
    }
}
