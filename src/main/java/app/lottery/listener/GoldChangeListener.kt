/*
 * Observes values that must be AnimationEvent instances and, for tagged events only, parses the
 * event's name as a gold amount and sets it on the wallet view of the fragment reached through the
 * scope's `this$0`. Untagged events are ignored, and a value of any other type fails the cast with
 * ClassCastException.
 */
package app.lottery.listener

import app.animation.lifecycle.AnimationEvent
import app.core.text.NumberParser as CoroutineUtils
import app.lottery.databinding.LotteryDialBinding
import app.ui.wallet.UserWalletView
import androidx.lifecycle.Observer as oo00oo00

internal class GoldChangeListener<T>(val scope: GoldObserverScope) : oo00oo00<T> {

    override fun onChanged(value: T) {
        val event: AnimationEvent = value as AnimationEvent
        if (event.isTagged()) {
            // a missing or unparsable amount counts as zero
            val goldValue: Float =
                event.name?.let { CoroutineUtils.parseFloatOrNull(it) } ?: 0.0F
            // The binding is read again on every change, not kept from an earlier call.
            val dialBinding: LotteryDialBinding = scope.`this$0`.getBinding() as LotteryDialBinding
            val walletView: UserWalletView = dialBinding.walletView
            walletView.setUserGold(goldValue)
        }
    }
}
