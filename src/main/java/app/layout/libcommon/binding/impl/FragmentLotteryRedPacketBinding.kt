package app.layout.libcommon.binding.impl

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout libcommon_fragment_lottery_red_packet: the red packet's claim button and the tip shown when its countdown ends. */
class FragmentLotteryRedPacketBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val claimButton: TextView = root.findViewById(R.id.claim_button)
    val tipView: TextView = root.findViewById(R.id.tip_view)
}
