package app.cleanup.binding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.android.client.app.R

/** Binds the media pages' category rows, found by their root tag when a row is inflated plainly. */
class MediaCategoryBinderMapper : DataBinderMapper() {
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        if (layoutId == R.layout.cleanup_item_media_catogry) CleanupMediaBinding(bindingComponent, view) else null

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? =
        views?.firstOrNull()?.let { getDataBinder(bindingComponent, it, layoutId) }

    override fun getLayoutId(tag: String?): Int =
        if (tag == "layout/cleanup_item_media_catogry_0") R.layout.cleanup_item_media_catogry else 0

    override fun convertBrIdToString(localId: Int): String? = null
}
