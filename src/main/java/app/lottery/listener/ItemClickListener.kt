/*
 * Handles taps on the small red-packet button inside a prize row. It reports an event for rows 0
 * to 2, then clears the row's claimed flag in the fragment's prizes list, redraws the row and
 * shows the result dialog for that prize type. It then clears the same flag in the view model's
 * award data and asks the view model to refresh. Taps on any other child view are ignored.
 */
package app.lottery.listener

import com.chad.library.adapter.base.listener.OnItemChildClickListener as oOooO00O
import com.chad.library.adapter.base.BaseQuickAdapter as oOoOO000
import android.view.View
import app.model.slider.result.ValueSlider
import app.lottery.R
import app.lottery.model.LotteryAwardData
import app.shared.EventReporter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class ItemClickListener(val owner: LotteryDialFragment) : oOooO00O {

    override fun onItemChildClick(
        adapter: oOoOO000<*, *>,
        view: View,
        position: Int
    ) {
        if (view.id == R.id.lottery_small_red_packet_btn) {
            // Positions above 2 report nothing but still run the rest of the handler.
            when (position) {
                0 -> EventReporter.Logger.report(StringCipher.decode(byteArrayOf(), 46))
                1 -> EventReporter.Logger.report(StringCipher.decode(byteArrayOf(), 166))
                2 -> EventReporter.Logger.report(StringCipher.decode(byteArrayOf(), 134))
            }
            owner.prizes[position].claimed = false
            // Notifying after the flag change lets the adapter rebind that row with claimed set to
            // false.
            adapter.notifyItemChanged(position)
            owner.showResultDialog(
                owner.prizes[position].type,
                ValueSlider.computeStep(ValueSlider.holder.instance(), false, 1)
            )
            val claimedAwards: List<LotteryAwardData.Item>? =
                owner.getLotteryViewModel().awardData.value?.items
            // If the award data or its items are null, this reset is skipped, but refresh still
            // runs.
            claimedAwards?.get(position)?.claimed = false
            owner.getLotteryViewModel().refresh()
        }
    }
}
