/*
 * Chooses a follow-up action from p1.ordinal: 3 runs GlobalActions.perform, 6 selects the tier for
 * the fragment's stored lottery result, and 7 shows a toast with the get_award_err string. Any
 * other ordinal does nothing. The fragment is reached through the owning StatusChangeListener's
 * scope.
 */
package app.lottery.listener

import app.model.slider.result.ValueSlider
import app.common.util.GlobalActions
import app.common.util.ToastHelper
import app.http.request.model.UiState
import app.lottery.R
import app.shared.LotteryResponse

internal class StateActionHandler(val owner: StatusChangeListener<*>) : (UiState) -> Unit {

    override fun invoke(p1: UiState) {
        val parent: StatusChangeListener<*> = owner
        when (p1.ordinal) {
            3 -> GlobalActions.perform()
            6 -> {
                val fragment: LotteryDialFragment = parent.scope.`this$0`
                // With no stored result, the handler returns before selecting a tier.
                val result: LotteryResponse.Result = fragment.lotteryResult ?: return
                fragment.selectTier(
                    result.weight,
                    ValueSlider.computeStep(ValueSlider.holder.instance(), false, 1),
                    0, 4
                )
            }
            7 -> {
                val label: String = parent.scope.`this$0`.getString(R.string.get_award_err)
                ToastHelper.show(label, null, false, 6)
            }
        }
    }
}
