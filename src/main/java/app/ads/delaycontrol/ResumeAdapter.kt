/*
 * Resumes a suspended coroutine with the checkout callback's success flag and discards the
 * binding. Invoke it at most once.
 */
package app.ads.delaycontrol

import app.checkout.CheckoutBinding
import app.media.model.BiCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResumeAdapter<T, O>(
    private val continuation: Continuation<Boolean>
) : BiCallback<CheckoutBinding, Boolean> {
    override fun accept(manager: CheckoutBinding, success: Boolean) {
        continuation.resume(success)
    }
}
