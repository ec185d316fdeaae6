package app.game.lottery.binding2.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.RecyclerView
import app.binding.StaticLayoutBinding
import app.lottery.ResidueDegreeView
import app.ui.wallet.UserWalletView
import com.android.client.app.R

/** Binding of layout game_lottery_fragment_dial (the lottery dial page), as LotteryDataBinderMapper creates it. */
class DialFragmentBinder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val container: LotteryLayoutBinder = LotteryLayoutBinder(bindingComponent, root.findViewById(R.id.lottery_container))
    @JvmField val walletView: UserWalletView = container.walletView
    @JvmField val dialView: ImageView = root.findViewById(R.id.lottery_dial_iv)
    @JvmField val startButton: TextView = root.findViewById(R.id.lottery_start_btn)
    @JvmField val imageView: ImageView = root.findViewById(R.id.lottery_gold_iv)
    @JvmField val residueView: ResidueDegreeView = root.findViewById(R.id.lottery_residue_view)
    @JvmField val awardList: RecyclerView = root.findViewById(R.id.lottery_award_rv)
}

/** Binding of layout game_lottery_layout_lottery (the dial page's header with the wallet), as LotteryDataBinderMapper creates it. */
class LotteryLayoutBinder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root) {
    @JvmField val walletView: UserWalletView = root.findViewById(R.id.lottery_wallet_view)
}

/** Binding of layout lottery_layout_lottery_foot, as LotteryDataBinderMapper creates it; the layout's screen is not written yet. */
class LotteryFootBinder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)
