package app.cleanup.binding.databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.cleanup.databinding.HomeBinding
import com.android.client.app.R

/** Binds the video and image clean pages. */
class VideoCleanBinderMapper : DataBinderMapper() {
    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        when (layoutId) {
            R.layout.cleanup_fragment_video_clean -> CleanupBinding(bindingComponent, view)
            R.layout.cleanup_fragment_img_clean -> HomeBinding(bindingComponent, view)
            else -> null
        }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? =
        views?.firstOrNull()?.let { getDataBinder(bindingComponent, it, layoutId) }

    override fun getLayoutId(tag: String?): Int = when (tag) {
        "layout/cleanup_fragment_video_clean_0" -> R.layout.cleanup_fragment_video_clean
        "layout/cleanup_fragment_img_clean_0" -> R.layout.cleanup_fragment_img_clean
        else -> 0
    }

    override fun convertBrIdToString(localId: Int): String? = null
}
