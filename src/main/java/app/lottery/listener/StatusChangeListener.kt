/*
 * Drives the dial from AnimationEvent values. A started event shows a message through the
 * fragment's presenter and increments selectedIndex. An ended event shows another message, then
 * either opens the red-packet tip dialog or selects the tier for the stored lottery result. The
 * dialog gets a StateActionHandler wrapped in DelegatingAction, so its UiState callback routes
 * back through this listener's scope to the same fragment. Events that are neither started nor
 * ended are ignored, and one reporting both is handled as started.
 */
package app.lottery.listener

import app.common.dialog.RedPacketTipDialog
import app.model.slider.result.ValueSlider
import app.animation.lifecycle.AnimationEvent
import app.shared.LotteryResponse
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O
import androidx.lifecycle.Observer as oo00oo00

internal class StatusChangeListener<T>(val scope: StatusObserverScope) : oo00oo00<T> {

    override fun onChanged(value: T) {
        val event: AnimationEvent = value as AnimationEvent
        when {
            event.isStarted() -> {
                scope.`this$0`.presenterOf().showMessage(oOooO00O.o0o00o(byteArrayOf(), 213))
                scope.`this$0`.selectedIndex++
            }
            event.isEnded() -> {
                scope.`this$0`.presenterOf().showMessage(oOooO00O.o0o00o(byteArrayOf(), 4))
                val owner: LotteryDialFragment = scope.`this$0`
                // after five started spins the tip dialog is shown instead of the result
                if (owner.selectedIndex == 5) {
                    // Resetting restarts the count, so with alternating start and end events the
                    // dialog appears on spins 5, 10, 15 and so on.
                    owner.selectedIndex = 0
                    RedPacketTipDialog.showDialog(
                        oOooO00O.o0o00o(byteArrayOf(), 224),
                        owner.childFragmentManager,
                        DelegatingAction(StateActionHandler(this@StatusChangeListener))
                    )
                } else {
                    // Without a stored lotteryResult, the ended event stops here and no tier is
                    // selected.
                    val result: LotteryResponse.Result = owner.lotteryResult ?: return
                    owner.selectTier(
                        result.weight,
                        ValueSlider.computeStep(ValueSlider.holder.instance(), false, 1),
                        0, 4
                    )
                }
            }
        }
    }
}
