/*
 * Frame callback that sets the fragment's binding lifecycle owner on the next frame.
 */
package app.ui.base

import android.view.Choreographer

class FrameTrigger(private val fragment: BindingFragment<*>) : Choreographer.FrameCallback {
    override fun doFrame(frameTimeNanos: Long) {
        fragment.binding.lifecycleOwner = fragment
    }
}
