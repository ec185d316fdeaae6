/*
 * Ignores its Int argument, calls showIntro, then starts the spin animation.
 */
package app.lottery.listener

internal class ReloadAction2(val owner: LotteryDialFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        owner.showIntro()
        owner.startSpinAnimation()
    }
}
