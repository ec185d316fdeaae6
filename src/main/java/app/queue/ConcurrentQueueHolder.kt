/*
 * Exposes a single public ConcurrentLinkedQueue field, a non-blocking concurrent queue that
 * callers share and use directly.
 */
package app.queue

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.util.concurrent.ConcurrentLinkedQueue

class ConcurrentQueueHolder<T> {
    @JvmField
    val queue: ConcurrentLinkedQueue<T> = java.util.concurrent.ConcurrentLinkedQueue()

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 77)
        }
    }
}
