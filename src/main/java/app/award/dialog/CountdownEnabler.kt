/*
 * Shows the tip view on the countdown's final value, total - 1 (4 when total is 5); null and
 * earlier values change nothing.
 */
package app.award.dialog

import app.award.databinding.RedPacketBinding
import android.view.View

class CountdownEnabler(
    private val fragment: LotteryRedPacketDialog,
    private val total: Long
) : (Long?) -> Unit {
    override fun invoke(value: Long?) {
        if (value == total - 1) {
            (fragment.binding as RedPacketBinding).tipView.visibility = View.VISIBLE
        }
    }
}
