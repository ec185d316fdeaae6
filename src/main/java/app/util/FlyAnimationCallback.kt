package app.util

import android.animation.Animator

/** Told the progress, start and end of a flying gold animation. */
interface FlyAnimationCallback {
    fun update(fraction: Float)
    fun onAnimationStart(animation: Animator?)
    fun onAnimationEnd(animation: Animator?)
}
