/*
 * Turns horizontal drag distance on a RecyclerView into a wrapping fractional offset held in
 * shared Ref cells. A drag start snapshots the presenter's offset into the activity and marks it
 * dragging. Later scroll callbacks add up dx only while that state holds, and the caller reads the
 * offset from the same Ref objects.
 */
package app.camera.ui

import androidx.recyclerview.widget.RecyclerView
import app.camera.activity.CameraActivity
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class ParallaxScrollListener(
    val activity: CameraActivity,
    val distanceTracker: Ref.IntRef,
    val scrollThreshold: Ref.FloatRef,
    val parallaxOffset: Ref.FloatRef
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
        super.onScrollStateChanged(view, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            activity.savedOffset = activity.presenter.offset
            activity.scrollState = CameraActivity.ScrollState.DRAGGING
        }
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(view, dx, dy)
        if (activity.scrollState == CameraActivity.ScrollState.DRAGGING) {
            distanceTracker.element += dx
            // Once the threshold is passed, fold the distance into a fractional offset
            if (abs(distanceTracker.element) > scrollThreshold.element) {
                // Int divided by Float gives a Float, so partial thresholds count: a tracker of
                // 250 with a threshold of 100 gives 2.5.
                var newOffset = distanceTracker.element / scrollThreshold.element
                newOffset += parallaxOffset.element
                // Keeps only the fractional part, so 2.5 plus 0.4 gives 2.9, stored as 0.9. toInt
                // truncates toward zero, so a negative sum keeps a negative fraction.
                parallaxOffset.element = newOffset - newOffset.toInt()
                distanceTracker.element = 0
            }
        }
    }
}
