/*
 * Logs the current pending count and resumes the continuation with true only when the count is
 * zero or below; otherwise it does nothing.
 */
package app.splash.ad

import O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O
import app.splash.ad.manager.log.Logger
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

class CountdownRunnable(
    val pending: AtomicInteger,
    val continuation: Continuation<Boolean>
) : Runnable {
    override fun run() {
        val logger = Logger.getInstance()
        logger.d(oOooO00O.oOooO00O(byteArrayOf(), 209) + pending.get())
        if (pending.get() <= 0) {
            continuation.resumeWith(Result.success(true))
        }
    }
}
