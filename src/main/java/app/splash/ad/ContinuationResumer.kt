/*
 * Callback that resumes the continuation with its value cast to Boolean; a continuation may be
 * resumed only once.
 */
package app.splash.ad

import app.splash.sdk.function.Callback
import kotlin.coroutines.Continuation

class ContinuationResumer<T>(
    val continuation: Continuation<Boolean>
) : Callback {
    override fun accept(value: Any?) {
        val counter = value as Boolean
        continuation.resumeWith(Result.success(counter))
    }
}
