/*
 * Gives typed access to the withdraw cash dialog's views. Each view is found once from the root
 * when the binding is built. The companion's inflate creates the binding for
 * libcommon_dialog_withdraw_cash.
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

/** Binding of layout libcommon_dialog_withdraw_cash: the coins to withdraw, the tip, the progress, the withdraw and close buttons. */
class DialogWithdrawCashBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    /**
     * Every lookup is non-null, so an id missing from the layout makes construction fail.
     */
    val tvCoinValue: TextView = root.findViewById(R.id.tv_coin_value)
    val tvTip: TextView = root.findViewById(R.id.tv_tip)
    val progressView: CashProgressView = root.findViewById(R.id.progress_view)
    val btnWithdraw: TextView = root.findViewById(R.id.btn_withdraw)
    val btnClose: View = root.findViewById(R.id.btn_close)

    companion object {
        // The created binding is cast to this class. If the layout maps to a different binding,
        // the cast throws.
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DialogWithdrawCashBinding =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_withdraw_cash, container, attachToParent)
    }
}
