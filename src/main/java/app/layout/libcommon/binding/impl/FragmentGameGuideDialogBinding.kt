package app.layout.libcommon.binding.impl

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding
import app.ui.wallet.UserWalletView
import com.android.client.app.R

/** Binding of layout libcommon_fragment_game_guide_dialog: the guide's gold, its close countdown and its close button. */
class FragmentGameGuideDialogBinding(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    val goldView: UserWalletView = root.findViewById(R.id.gold_view)
    val countdownText: TextView = root.findViewById(R.id.countdown_text)
    val closeView: View = root.findViewById(R.id.close_view)
}
