/*
 * Each run copies GuideView's current goldAmount into its binding's goldView.
 */
package app.award.dialog

class GoldNumRunnable(
    private val f: GuideView
) : Runnable {
    override fun run() {
        val goldNum = f.goldAmount
        f.binding.goldView.setGoldNum(goldNum)
    }
}
