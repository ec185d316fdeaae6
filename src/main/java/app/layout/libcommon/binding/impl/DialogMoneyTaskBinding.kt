/*
 * Gives typed access to the money task dialog's views. Each view is found once from the root when
 * the binding is built. The companion's inflate creates it through DataBindingUtil.
 */
package app.layout.libcommon.binding.impl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import app.binding.StaticLayoutBinding
import com.android.client.app.R
import ui.progress.CashProgressView

/** Binding of layout libcommon_dialog_money_task: the money task's amount, its progress, the claim and close buttons. */
class DialogMoneyTaskBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    /**
     * The lookups are non-null, so an id missing from the layout makes construction fail.
     */
    val container: ViewGroup = root.findViewById(R.id.container)
    val tvAmount: TextView = root.findViewById(R.id.tv_amount)
    val tvProgress: TextView = root.findViewById(R.id.tv_progress)
    /**
     * The text progress and the drawn progress are separate views. Code that updates one must also
     * update the other.
     */
    val progressView: CashProgressView = root.findViewById(R.id.progress_view)
    val btnReceive: TextView = root.findViewById(R.id.btn_receive)
    val btnClose: View = root.findViewById(R.id.btn_close)

    companion object {
        // With attachToParent set to false, the caller adds the root to the container itself.
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DialogMoneyTaskBinding =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_money_task, container, attachToParent)
    }
}
