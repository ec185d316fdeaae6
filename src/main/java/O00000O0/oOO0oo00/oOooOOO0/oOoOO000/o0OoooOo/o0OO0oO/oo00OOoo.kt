package O00000O0.oOO0oo00.oOooOOO0.oOoOO000.o0OoooOo.o0OO0oO

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** [withContext] under the name the speed test's ping calls it by. */
suspend fun <T> oo00OOoo(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
