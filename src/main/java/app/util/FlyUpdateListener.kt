/*
 * Moves the flying copy on each frame by linear interpolation between the start and end positions,
 * reporting progress to the optional callback first.
 */
package app.util

import android.animation.ValueAnimator
import android.widget.ImageView
import app.util.FlyAnimationHelper.Bounds
import app.util.FlyAnimationHelper.FlyAnimationCallback

class FlyUpdateListener(
    private val callback: FlyAnimationCallback?,
    private val imageView: ImageView,
    private val startBounds: Bounds,
    private val endBounds: Bounds
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs a Float-valued animator; ValueAnimator.ofFloat in FlyAnimationStarter
        // supplies one.
        val progress = animation.animatedValue as Float
        callback?.update(progress)
        imageView.x = startBounds.x + (endBounds.x - startBounds.x) * progress
        imageView.y = startBounds.y + (endBounds.y - startBounds.y) * progress
    }
}
