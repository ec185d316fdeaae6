package async.dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers under the names the install popup runs its file steps on. */
object DispatcherProvider {

    /** The background (IO) dispatcher. */
    val background: CoroutineDispatcher
        get() = Dispatchers.IO
}
