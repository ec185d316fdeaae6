/*
 * Holds the magic tips dialog's title, message and its positive and negative buttons, found once
 * as the binding is built. UiDataBinderMapper creates it for magic_dialog_tips.
 */
package app.ui.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.R

/** Binding of layout magic_dialog_tips: title, message, positive and negative buttons. */
class MagicDialogTipsBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    val titleView: TextView = root.findViewById(R.id.title_view)
    val messageView: TextView = root.findViewById(R.id.message_view)
    val positiveButton: TextView = root.findViewById(R.id.positive_button)
    val negativeButton: TextView = root.findViewById(R.id.negative_button)
}
