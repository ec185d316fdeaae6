/*
 * Bridges a result callback to a coroutine by resuming the continuation with the result cast to
 * Boolean.
 */
package app.ads.delaycontrol

import app.media.model.SourceResultCallback as CleanCache

class ContinuationCallback<T, O>(private val continuation: kotlin.coroutines.Continuation<Boolean>) : CleanCache {

    override fun onResult(source: Any, value: Any) {
        continuation.resumeWith(Result.success(value as Boolean))
    }
}
