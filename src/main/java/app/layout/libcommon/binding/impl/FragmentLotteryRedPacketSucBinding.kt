package app.layout.libcommon.binding.impl

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import com.android.client.app.R

/** Binding of layout libcommon_fragment_lottery_red_packet_suc: the red packet's success view and its close countdown. */
class FragmentLotteryRedPacketSucBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val countdownText: TextView = root.findViewById(R.id.countdown_text)
}
