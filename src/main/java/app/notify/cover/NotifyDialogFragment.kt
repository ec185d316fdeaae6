/*
 * Builds the permission dialog's view from its layout and hands each of its two buttons a listener
 * that holds this fragment.
 */
package app.notify.cover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.R
import app.common.dialog.BaseDialogFragment

/** Asks the user to let the app read notifications: "open" reports RESULT_OK, "close" only dismisses. */
class NotifyDialogFragment : BaseDialogFragment() {

    override fun getLayoutId(): Int = R.layout.notify_dialog_permission

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // With attachToParent false, the root is not added to container here, and container may be
        // null.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false)
        // The binding is the generic ViewDataBinding and has no typed fields, so the buttons are
        // found on the root by id.
        binding.root.findViewById<android.view.View>(R.id.notify_open_button).setOnClickListener(DismissClickListener(this))
        binding.root.findViewById<android.view.View>(R.id.notify_close_button).setOnClickListener(DismissListener(this))
        return binding
    }
}
