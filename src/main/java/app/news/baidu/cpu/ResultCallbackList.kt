/*
 * Same bridge as ResultCallback, turning ResultConsumer.accept into resumption of the held
 * continuation.
 */
package app.news.baidu.cpu

import app.media.model.Response2
import app.media.model.ResultConsumer
import app.share.model.ShareMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResultCallbackList<T>(private val continuation: Continuation<Response2<List<ShareMessage>>>) : ResultConsumer {
    override fun accept(result: Any) {
        // Only the Response2 class is checked at runtime; the list type is not.
        @Suppress("UNCHECKED_CAST")
        continuation.resume(result as Response2<List<ShareMessage>>)
    }
}
