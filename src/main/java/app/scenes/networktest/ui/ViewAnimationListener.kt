/*
 * Calls the fragment's obtainViewModel when an animation starts and ends, discarding the result,
 * and ignores repeats.
 */
package app.scenes.networktest.ui

import android.view.animation.Animation

class ViewAnimationListener(private val host: NetworkTestFragment) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        host.obtainViewModel()
    }

    override fun onAnimationEnd(animation: Animation) {
        host.obtainViewModel()
    }

    override fun onAnimationRepeat(animation: Animation) {
        // no-op
    }
}
