package app.animation

import android.view.View
import androidx.lifecycle.LifecycleOwner

/** Starts the scale animation of [animate] on a view, under the name the reward dialogs call it by. */
object ViewScaleAnimator {
    fun start(view: View, host: LifecycleOwner) = view.animate(host)
}
