/*
 * Bridges a checkout callback into a suspended coroutine. On invocation it reports a one-entry map
 * for the holder's current page, then resumes with the success flag.
 */
package app.ads.delaycontrol

import app.checkout.CheckoutBinding
import app.media.model.BiCallback
import app.overlay.support.Reporter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ErrorThrower<T, O>(
    private val holder: ScenesHolder,
    private val continuation: Continuation<Boolean>
) : BiCallback<CheckoutBinding, Boolean> {
    override fun accept(manager: CheckoutBinding, success: Boolean) {
        Reporter.report(
            holder.fragment.getViewModel().pageInfo().pageId,
            mapOf(TextDecoder.decode(byteArrayOf(), 81) to TextDecoder.decode(byteArrayOf(), 59))
        )
        // Invoke at most once, since a continuation cannot be resumed twice.
        continuation.resume(success)
    }
}
