package app.game.lottery.binding2.views

import android.view.View
import androidx.databinding.DataBindingComponent
import app.binding.StaticLayoutBinding

/** Binding of layout game_lottery_fragment_dial, as LotteryDataBinderMapper creates it; the layout's screen is not written yet. */
class DialFragmentBinder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout game_lottery_layout_lottery, as LotteryDataBinderMapper creates it; the layout's screen is not written yet. */
class LotteryLayoutBinder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)

/** Binding of layout lottery_layout_lottery_foot, as LotteryDataBinderMapper creates it; the layout's screen is not written yet. */
class LotteryFootBinder(bindingComponent: DataBindingComponent?, root: View) : StaticLayoutBinding(bindingComponent, root)
