package app.wallpaper.binding

import android.util.SparseArray
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.android.client.app.R
import feature.preview.main.widget.databinding.PreviewViewProgressBtnBinding

/** Binds the layouts of the wallpaper and preview views (the download button, the apply dialog) to their binding classes. */
class WallpaperBinderMapper : DataBinderMapper() {
    private val binders = SparseArray<(DataBindingComponent?, View) -> ViewDataBinding>().apply {
        put(R.layout.preview_view_progress_btn, ::PreviewViewProgressBtnBinding)
        put(R.layout.wallpaper_dialog_apply, ::WallpaperApplyBinding)
        put(R.layout.wallpaper_dialog_ani, ::WallpaperDialogAniBinding)
    }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        binders[layoutId]?.invoke(bindingComponent, view)

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? =
        views?.firstOrNull()?.let { getDataBinder(bindingComponent, it, layoutId) }

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
