package app.core.anim

import androidx.annotation.AnimRes

/** The animation a page host uses when a handler sets none of its own. */
object AnimationDefaults {

    /** No animation (0): the page shows and leaves at once. */
    @AnimRes
    fun defaultAnimation(): Int = 0
}
