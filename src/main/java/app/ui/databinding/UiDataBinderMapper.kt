package app.ui.databinding

import android.util.SparseArray
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.common.widget.databinding.DialogWelcomeBinding
import app.ui.R
import app.wallpaper.main.ui.databinding.ChangeBgDialogImageErrorBinding
import app.wallpaper.main.ui.databinding.ChangeBgHandleImageAniDialogBinding

/** Binds the layouts of the base views and dialogs (app.ui.dialog, ui.titlebar) to their binding classes. */
class UiDataBinderMapper : DataBinderMapper() {
    private val binders = SparseArray<(DataBindingComponent?, View) -> ViewDataBinding>().apply {
        put(R.layout.change_bg_dialog_tips, ::ChangeBgDialogTipsBinding)
        put(R.layout.magic_dialog_tips, ::MagicDialogTipsBinding)
        put(R.layout.layout_new_title_bar, ::DialogWelcomeBinding)
        put(R.layout.change_bg_dialog_image_error, ::ChangeBgDialogImageErrorBinding)
        put(R.layout.change_bg_handle_image_ani_dialog, ::ChangeBgHandleImageAniDialogBinding)
    }

    override fun getDataBinder(bindingComponent: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
        binders[layoutId]?.invoke(bindingComponent, view)

    override fun getDataBinder(bindingComponent: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? =
        views?.firstOrNull()?.let { getDataBinder(bindingComponent, it, layoutId) }

    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
