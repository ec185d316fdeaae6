/*
 * Shows the remaining ticks as total - value - 1, so with total 3 the values 0, 1 and 2 show 2, 1,
 * then blank text as the countdown view appears.
 */
package app.award.dialog

import app.award.databinding.CountdownBinding
import android.view.View

class CountdownTick(
    private val owner: CountdownDialog,
    private val total: Long
) : (Long) -> Unit {
    override fun invoke(value: Long) {
        (owner.binding as CountdownBinding).countdownText.text = (total - value - 1).toString()
        if (value == total - 1) {
            (owner.binding as CountdownBinding).countdownText.text = ""
            (owner.binding as CountdownBinding).countdownView.visibility = View.VISIBLE
        }
    }
}
