/*
 * Holds the cleanup dialog's four text views, found once as the binding is built.
 * UiDataBinderMapper creates it for cleanup_dialog_normal.
 */
package app.ui.core.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.ui.databinding.LayoutBinding
import com.android.client.app.R

/** Binding of layout cleanup_dialog_normal: title, message, confirm and cancel. */
class CleanupDialogNormalBinding(bindingComponent: DataBindingComponent?, root: View) : LayoutBinding(bindingComponent, root) {
    /**
     * root must be that layout's root, since each id is looked up right here.
     */
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val tvMessage: TextView = root.findViewById(R.id.tv_message)
    val tvConfirm: TextView = root.findViewById(R.id.tv_confirm)
    val tvCancel: TextView = root.findViewById(R.id.tv_cancel)
}
