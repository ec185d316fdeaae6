package app.route.context

import android.content.Context
import androidx.fragment.app.Fragment as CheckoutBinding

/**
 * State handed to each request handler.
 */
class RouteContext(
    val context: Context,
    val navigator: CheckoutBinding,
) {
    var greenChannel: Boolean = false

    var handled: Boolean = false

    var enabled: Boolean = true

    var flags: Int = 17

    /** [flags] under the name the animation page's handler sets it by: the page's gravity. */
    var gravity: Int
        get() = flags
        set(value) {
            flags = value
        }

    var enterAnim: Int = 0
    var exitAnim: Int = 0
    var popEnterAnim: Int = 0
    var popExitAnim: Int = 0

    var group: String = ""
    var path: String = ""
    var priority: Int = 0

    /**
     * Sets the enter, exit, pop-enter and pop-exit values and returns this context.
     */
    fun setAnimations(
        enter: Int,
        exit: Int,
        popEnter: Int,
        popExit: Int,
    ): RouteContext {
        this.enterAnim = enter
        this.exitAnim = exit
        this.popEnterAnim = popEnter
        this.popExitAnim = popExit
        return this
    }
}
