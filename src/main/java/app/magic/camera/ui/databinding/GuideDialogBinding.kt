/*
 * Gives the guide dialog's views as typed fields, each looked up once by id when the binding is
 * built.
 */
package app.magic.camera.ui.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.magic.camera.ui.R
import app.ui.databinding.LayoutBinding

/** Binding of layout magic_new_user_guide_dialog: the guide's picture, title, description and its two buttons. */
class GuideDialogBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    /**
     * Each lookup runs in the constructor and each field is non-null, so a layout without one of
     * these ids throws as the binding is made.
     */
    val popImage: ImageView = root.findViewById(R.id.pop_image)
    val titleText: TextView = root.findViewById(R.id.title_text)
    val descText: TextView = root.findViewById(R.id.desc_text)
    val closeButton: View = root.findViewById(R.id.close_button)
    val confirmButton: View = root.findViewById(R.id.confirm_button)

    companion object {
        // Inflates magic_new_user_guide_dialog through DataBindingUtil, which returns the binding
        // built for that layout; with attachToParent the root is added to parent.
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GuideDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.magic_new_user_guide_dialog, parent, attachToParent)
    }
}
