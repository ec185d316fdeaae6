/*
 * Sealed set of animation lifecycle events: Start and End carry their Animator, Tagged carries a
 * name, and Repeat and Cancel carry neither.
 */
package app.animation.lifecycle

import android.animation.Animator

sealed class AnimationEvent(
    val name: String? = null,
    val animator: Animator? = null
) {
    class Repeat : AnimationEvent()
    class Cancel : AnimationEvent()
    class Start(animator: Animator) : AnimationEvent(animator = animator)
    class Tagged(name: String) : AnimationEvent(name = name)
    class End(animator: Animator) : AnimationEvent(animator = animator)

    open fun isTagged() = this is Tagged
    open fun isStarted() = this is Start
    open fun isEnded() = this is End
}
