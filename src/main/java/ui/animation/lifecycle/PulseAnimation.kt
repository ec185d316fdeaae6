/*
 * Builds a one-second looping pulse for a view that dips and swells its scale while rocking it
 * back and forth. Keyframe fractions are positions in the interpolated cycle, so the interpolator
 * decides when each one is reached.
 */
package ui.animation.lifecycle

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Lifecycle

class PulseAnimation(val owner2: Lifecycle, val view: View) : LifecycleAnimation(owner2) {
    override fun createAnimator(): Animator {
        val qx = View.SCALE_X
        val qy = View.SCALE_Y
        val qrot = View.ROTATION

        // Both axes share these keyframes, so proportions hold: 1 at the start, 0.9 at a quarter,
        // 1.1 from half to three quarters, 1 at the end.
        val scaleX0 = Keyframe.ofFloat(0f, 1f)
        val scaleX1 = Keyframe.ofFloat(0.25f, 0.9f)
        val scaleX2 = Keyframe.ofFloat(0.5f, 1.1f)
        val scaleX3 = Keyframe.ofFloat(0.75f, 1.1f)
        val scaleX4 = Keyframe.ofFloat(1f, 1f)
        val pvhX = PropertyValuesHolder.ofKeyframe(qx, scaleX0, scaleX1, scaleX2, scaleX3, scaleX4)

        val scaleY0 = Keyframe.ofFloat(0f, 1f)
        val scaleY1 = Keyframe.ofFloat(0.25f, 0.9f)
        val scaleY2 = Keyframe.ofFloat(0.5f, 1.1f)
        val scaleY3 = Keyframe.ofFloat(0.75f, 1.1f)
        val scaleY4 = Keyframe.ofFloat(1f, 1f)
        val pvhY = PropertyValuesHolder.ofKeyframe(qy, scaleY0, scaleY1, scaleY2, scaleY3, scaleY4)

        // Rotation swings between -3 and 3 degrees every tenth of the cycle and returns to 0, so
        // each RESTART begins where the last loop ended, with no jump.
        val rot0 = Keyframe.ofFloat(0f, 0f)
        val rot1 = Keyframe.ofFloat(0.1f, -3f)
        val rot2 = Keyframe.ofFloat(0.2f, 3f)
        val rot3 = Keyframe.ofFloat(0.3f, -3f)
        val rot4 = Keyframe.ofFloat(0.4f, 3f)
        val rot5 = Keyframe.ofFloat(0.5f, -3f)
        val rot6 = Keyframe.ofFloat(0.6f, 3f)
        val rot7 = Keyframe.ofFloat(0.7f, -3f)
        val rot8 = Keyframe.ofFloat(0.8f, 3f)
        val rot9 = Keyframe.ofFloat(0.9f, -3f)
        val rot10 = Keyframe.ofFloat(1f, 0f)
        val pvhRot = PropertyValuesHolder.ofKeyframe(qrot, rot0, rot1, rot2, rot3, rot4, rot5, rot6, rot7, rot8, rot9, rot10)

        view.apply {
            return ObjectAnimator.ofPropertyValuesHolder(this, pvhY, pvhX, pvhRot).apply {
                duration = 1000L
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
                // Fractions follow (1 − cos(πt))/2 of elapsed time t, so the 0.25 keyframe lands
                // near 333 ms, 0.5 at 500 ms and 0.75 near 667 ms.
                interpolator = AccelerateDecelerateInterpolator()
            }
        }
    }
}
