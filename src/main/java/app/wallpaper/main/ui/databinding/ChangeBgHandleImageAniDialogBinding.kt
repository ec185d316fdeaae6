/*
 * Binds the in-progress dialog's layout with no view fields, so callers reach its views only
 * through the root; inflate gets the binding from DataBindingUtil.
 */
package app.wallpaper.main.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.ui.databinding.LayoutBinding
import app.wallpaper.main.ui.R

/** Binding of layout change_bg_handle_image_ani_dialog, the "image in progress" dialog. */
class ChangeBgHandleImageAniDialogBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    /**
     * With attachToParent false, a non-null parent only supplies layout params, and the caller
     * adds the root itself.
     */
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ChangeBgHandleImageAniDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.change_bg_handle_image_ani_dialog, parent, attachToParent)
    }
}
