/*
 * Gives each tagged Intent a request id drawn from a shared, increasing counter.
 */
package app.intent

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.feed.request.CoroutineUtils
import android.content.Intent
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicInteger
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

object RequestCodes {

    val counter = CoroutineUtils.createLazy {
        // The seed is the current time modulo 65535, so it lies in 0..65534.
        AtomicInteger((System.currentTimeMillis() % 65535).toInt())
    }

    fun tagIntent(intent: Intent): String {
        // incrementAndGet returns the value after adding one, so with a seed of 100 the first tag
        // is "101".
        val request = counter.value.incrementAndGet().toString()
        intent.putExtra(oOooO00O.o0o00o(byteArrayOf(), 228), request)
        return request
    }

    /**
     * Looks up the logger again on each access.
     */
    val snapshot: LogManager.Logger
        get() = LogManager.getLogger(oOooO00O.o0o00o(byteArrayOf(), 142))

    val seenKeys = HashSet<String> (32)
    val pendingKeys = LinkedList<String> ()
    const val MAX_SIZE = 10

    init {
        oOooO00O.o0o00o(byteArrayOf(), 125)
        oOooO00O.o0o00o(byteArrayOf(), 237)

    }
}
