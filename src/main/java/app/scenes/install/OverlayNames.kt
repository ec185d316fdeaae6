package app.scenes.install

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.overlay.support.LottieOverlay

/** The overlay made with the argument names the install page gives: [usePulses] repeats the animation. */
fun LottieOverlay(imageFolder: String, animationFile: String, usePulses: Boolean, owner: LifecycleOwner): LottieOverlay =
    LottieOverlay(imageFolder, animationFile, repeat = usePulses, owner = owner)

/** [LottieOverlay.show] with the animation's size under the name the install page passes it by. */
fun LottieOverlay.show(container: ViewGroup, anchor: View, startOffset: Float): View =
    show(container, anchor, size = startOffset)
