/*
 * Counts down on GuideView's countdownText by showing total minus count minus one.
 */
package app.award.dialog

import android.view.View

class CountdownTickThree(
    private val f: GuideView,
    private val total: Long
) : (Long) -> Unit {
    override fun invoke(count: Long) {
        f.binding.countdownText.text =
            (total - count - 1).toString()
        // On the final tick, count equals total minus one: the text clears and closeView appears.
        if (count == total - 1) {
            f.binding.countdownText.isEnabled = true
            f.binding.countdownText.text = ""
            f.binding.closeView.visibility = View.VISIBLE
        }
    }
}
