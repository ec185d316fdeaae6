package app.binding.databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding.HomeTabBinding
import com.android.client.app.R

/** Binds the tools grid's layouts: the grid page and its tiles (found by their root tag when inflated plainly). */
class ToolsBinderMapper : DataBinderMapper() {
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.drarerio_fragment_tools -> HomeTabBinding(bindingComponent, view)
            R.layout.drarerio_tools_item_menu -> ToolsItemBinding(bindingComponent, view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? =
        views?.firstOrNull()?.let { getDataBinder(bindingComponent, it, layoutId) }

    override fun getLayoutId(tag: String?): Int = when (tag) {
        "layout/drarerio_fragment_tools_0" -> R.layout.drarerio_fragment_tools
        "layout/drarerio_tools_item_menu_0" -> R.layout.drarerio_tools_item_menu
        else -> 0
    }

    override fun convertBrIdToString(localId: Int): String? = null
}
