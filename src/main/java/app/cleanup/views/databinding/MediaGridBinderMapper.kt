package app.cleanup.views.databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.cleanup.binding.databinding.CleanupBoxBinding
import com.android.client.app.R

/** Binds the media grid page and its media tiles (tiles are found by their root tag). */
class MediaGridBinderMapper : DataBinderMapper() {
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.cleanup_fragment_media_clean -> CleanupMediaBinding(bindingComponent, view)
            R.layout.cleanup_item_media_child -> CleanupBoxBinding(bindingComponent, view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? =
        views?.firstOrNull()?.let { getDataBinder(bindingComponent, it, layoutId) }

    override fun getLayoutId(tag: String?): Int = when (tag) {
        "layout/cleanup_fragment_media_clean_0" -> R.layout.cleanup_fragment_media_clean
        "layout/cleanup_item_media_child_0" -> R.layout.cleanup_item_media_child
        else -> 0
    }

    override fun convertBrIdToString(localId: Int): String? = null
}
