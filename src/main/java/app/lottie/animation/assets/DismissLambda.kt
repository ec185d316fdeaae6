/*
 * One-argument callback that takes a number result, rebuilds the fragment's scratch views through
 * HomeFragment, then plays its sound.
 */
package app.lottie.animation.assets

import kotlin.jvm.internal.Lambda

class DismissLambda(@JvmField val fragment: HomeFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val index = (result as Number).toInt()
        HomeFragment.setupScratchViews(fragment)
        fragment.playSound()
    }
}
