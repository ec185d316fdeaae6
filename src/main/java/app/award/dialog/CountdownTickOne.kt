/*
 * Counts down on RedPacketSuccessFragment's countdownText, showing the ticks left as total minus
 * count minus one.
 */
package app.award.dialog

import app.award.DrawFeedPage

class CountdownTickOne(
    private val f: RedPacketSuccessFragment,
    private val total: Long
) : (Long) -> Unit {
    override fun invoke(count: Long) {
        f.binding.countdownText.text =
            (total - count - 1).toString()
        // With total 5, count 4 is the last tick: the text is enabled and swaps to a close icon.
        if (count == total - 1) {
            f.binding.countdownText.isEnabled = true
            f.binding.countdownText.text = ""
            f.binding.countdownText.setBackgroundResource(
                DrawFeedPage.libcommon_lottery_red_packet_close_icon
            )
        }
    }
}
