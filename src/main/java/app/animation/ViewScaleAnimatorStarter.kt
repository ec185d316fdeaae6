package app.animation

import android.view.View
import androidx.lifecycle.LifecycleOwner

/** Starts the scale animation of [animate] on a view, under the name the reward dialogs call it by. */
object ViewScaleAnimator {
    fun start(view: View, host: LifecycleOwner) = view.animate(host)

    /** [animate] from [from] to [to] and back over [duration] ms, under the name the magic result page calls it by. */
    fun startScale(view: View, host: LifecycleOwner, from: Float, to: Float, duration: Long) = view.animate(host, from, to, duration)
}
