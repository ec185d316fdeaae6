/*
 * Bridges a one-argument callback to a suspended coroutine: invoking it resumes the stored
 * continuation with true.
 */
package app.base.step

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Lambda

private class ResumeLambda(private val continuation: Continuation<Boolean>) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // A non-Number argument, null included, makes this cast throw before the continuation is
        // resumed.
        val realness = p1 as Number
        val realLogic = realness.toInt()
        continuation.resume(true)
    }
}
