/*
 * Opens a hidden ad route when asked to show the widget pin prompt, and passes the route's result
 * to PromptConsumer, which logs it. Three guards in order keep the route from opening for any
 * context that is not a FragmentActivity, for an activity that is destroyed or finishing, and for
 * one not currently RESUMED. The route key is built in place from bytes before AdActivity.Options
 * is created.
 */
package app.push.report

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.ads.AdActivity
import app.callbacks.utils.DebugLog
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.router.RouteOpener

object WidgetPromptHelper {

    /**
     * Runs once when the object is first used and discards the decoded value.
     */
    init {
        StringDecoder.decode(byteArrayOf(), 107)
    }

    @JvmStatic
    fun showPinPrompt(context: Context) {
        // A non-FragmentActivity context has no lifecycle to check, so it is logged and ignored.
        if (context !is FragmentActivity) {
            DebugLog.logDebug(
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 28),
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 2) + context +
                    StringDecoder.decode(byteArrayOf(), 19)
            )
            return
        }

        if (context.isDestroyed || context.isFinishing) {
            return
        }

        val lifecycle = context.lifecycle
        // STARTED or PAUSED activities are also rejected; only the foreground state passes.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }

        // Decode the route key in place: each byte is XOR-chained with the one before it.
        val bytes = byteArrayOf()
        var index = 8
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        // Index 0 is reached last and uses a constant key because it has no earlier byte.
        bytes[0] = (33 xor bytes[0].toInt()).toByte()
        val routeKey = String(bytes, Charsets.UTF_8)

        // The options are marked not visible before the request is made.
        val options = AdActivity.Options(routeKey).apply {
            isVisible = false
        }
        RouteOpener.openRequest(context, options, true, PromptConsumer)
    }
}
