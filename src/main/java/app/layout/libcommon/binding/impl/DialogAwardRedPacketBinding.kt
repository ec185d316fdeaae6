/*
 * Gives typed access to the red packet award dialog's views. Each view is found once from the root
 * at construction. The companion's inflate creates the binding for
 * libcommon_dialog_award_red_packet.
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

/** Binding of layout libcommon_dialog_award_red_packet: the red packet's amount, the wallet's money and its progress to the withdraw line. */
class DialogAwardRedPacketBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    /**
     * Each field is non-null, so an id missing from the inflated layout makes the constructor
     * fail.
     */
    val tvAmount: TextView = root.findViewById(R.id.tv_amount)
    val tvMoney: TextView = root.findViewById(R.id.tv_money)
    val tvMax: TextView = root.findViewById(R.id.tv_max)
    val btnOk: TextView = root.findViewById(R.id.btn_ok)
    val btnClose: View = root.findViewById(R.id.btn_close)
    /**
     * The progress view keeps its own state. This binding only hands out the reference.
     */
    val progress: CashProgressView = root.findViewById(R.id.progress)

    companion object {
        // The result is cast to this class, so the layout must map to DialogAwardRedPacketBinding.
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): DialogAwardRedPacketBinding =
            DataBindingUtil.inflate(inflater, R.layout.libcommon_dialog_award_red_packet, container, attachToParent)
    }
}
