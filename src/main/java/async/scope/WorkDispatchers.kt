package async.scope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers that the pages' background work runs on. */
object WorkDispatchers {
    val io: CoroutineDispatcher = Dispatchers.IO
}
