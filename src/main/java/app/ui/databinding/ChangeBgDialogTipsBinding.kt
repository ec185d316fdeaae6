/*
 * Holds the change-background tips dialog's title, message and two buttons, looked up once as the
 * binding is built over the layout's root.
 */
package app.ui.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.R

/** Binding of layout change_bg_dialog_tips: title, message, confirm and cancel. */
class ChangeBgDialogTipsBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    /**
     * All four ids come from app.ui.R, not from com.android.client.app.R as in the other bindings.
     */
    val titleView: TextView = root.findViewById(R.id.title_view)
    val messageView: TextView = root.findViewById(R.id.message_view)
    val confirmButton: TextView = root.findViewById(R.id.confirm_button)
    val cancelButton: TextView = root.findViewById(R.id.cancel_button)
}
