package app.queue

import app.strings.codec.core.impl.StringDecoder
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
