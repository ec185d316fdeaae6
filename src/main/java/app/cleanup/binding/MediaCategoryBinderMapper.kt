package app.cleanup.binding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.cleanup.binding.databinding.CleanupItemBinding
import com.android.client.app.R

/** Binds the media pages' category rows and the cleanup menu rows, found by their root tag when a row is inflated plainly. */
class MediaCategoryBinderMapper : DataBinderMapper() {
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.cleanup_item_media_catogry -> CleanupMediaBinding(bindingComponent, view)
            R.layout.cleanup_item_menu -> CleanupItemBinding(bindingComponent, view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? =
        views?.firstOrNull()?.let { getDataBinder(bindingComponent, it, layoutId) }

    override fun getLayoutId(tag: String?): Int =
        when (tag) {
            "layout/cleanup_item_media_catogry_0" -> R.layout.cleanup_item_media_catogry
            "layout/cleanup_item_menu_0" -> R.layout.cleanup_item_menu
            else -> 0
        }

    override fun convertBrIdToString(localId: Int): String? = null
}
