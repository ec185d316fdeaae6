/*
 * Binds the image-error dialog's two buttons by id when the binding is built and inflates
 * change_bg_dialog_image_error through DataBindingUtil. It sets no listeners itself, so whoever
 * holds the binding wires the clicks.
 */
package app.wallpaper.main.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.ui.databinding.LayoutBinding
import app.wallpaper.main.ui.R

/** Binding of layout change_bg_dialog_image_error: its ok and cancel buttons. */
class ChangeBgDialogImageErrorBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    /**
     * Both ids must be under root; a missing one fails the non-null property while the binding is
     * built.
     */
    val ok: TextView = root.findViewById(R.id.ok)
    val cancel: TextView = root.findViewById(R.id.cancel)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ChangeBgDialogImageErrorBinding =
            DataBindingUtil.inflate(inflater, R.layout.change_bg_dialog_image_error, parent, attachToParent)
    }
}
