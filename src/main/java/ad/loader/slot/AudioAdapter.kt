/*
 * Sends queued ad bindings to one loader per placement id, through a single shared instance from
 * getInstance. enqueue marks a binding QUEUED, adds it to pending and calls drain. drain polls
 * until pending is empty, marks a binding BLOCKED when a configured filter matches its request,
 * and otherwise queues it on its placement's AdSlotLoader and asks that loader to load.
 */
package ad.loader.slot

import ads.loader.AdSdkName
import ads.loader.RequestConfig
import app.ads.nativead.view.LifecycleState
import app.feed.request.CoroutineUtils
import app.logging.LogHelper
import app.queue.ConcurrentQueueHolder
import app.state.binding.transition.Binding
import app.strings.check.ValueCheck
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCodec
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

class AudioAdapter {
    val notifiers = ConcurrentHashMap<String, AdSlotLoader>()
    val pending   = ConcurrentQueueHolder<Binding>()
    var draining  = AtomicBoolean(false)

    companion object {
        private val instance: Lazy<AudioAdapter> = CoroutineUtils.lazyInit {
            AudioAdapter()
        }

        init {
            StringCodec.decode(byteArrayOf(), 174)
        }

        fun getInstance(): AudioAdapter = instance.value
    }

    fun isAllowed(binding: Binding): Boolean {
        for (filter in RequestConfig.getInstance().filters) {
            // A null filter counts as not matched.
            val matched = filter?.apply(binding.adRequest) == true
            if (ValueCheck.matches(byteArrayOf(), 16, matched)) {
                LogHelper.log(
                    AdSdkName.GENERAL,
                    StringDecoder.decode(byteArrayOf(), 231),
                    StringCodec.decode(byteArrayOf(), 170) + binding.adRequest + "]"
                )
            }
            // The first matching filter blocks the request; with no filters, every request is
            // allowed.
            if (matched) {
                return false
            }
        }
        return true
    }

    @Synchronized
    fun drain() {
        // A nested call on the same thread returns here, and the running loop still picks up its
        // binding, since it stops only when the queue is empty.
        if (draining.get()) return
        draining.set(true)

        while (true) {
            val binding = pending.queue.poll() ?: break
            if (!isAllowed(binding)) { binding.changeState(LifecycleState.BLOCKED); continue }
            // A binding with an empty placement id is dropped here, and its state stays as it was.
            val loader = getOrCreate(binding) ?: continue
            loader.adQueue.queue.add(binding)
            loader.loadAd(false)
        }
        draining.set(false)
    }

    fun getOrCreate(binding: Binding): AdSlotLoader? {
        val key = binding.adRequest.placementId
        if (key.isEmpty()) return null
        // The lock is needed because Kotlin's getOrPut on a ConcurrentHashMap is not atomic.
        // Without it, two threads could each build a loader for the same key.
        return synchronized(this) {
            notifiers.getOrPut(key) { AdSlotLoader(key) }
        }
    }

    fun enqueue(binding: Binding) {
        binding.changeState(LifecycleState.QUEUED)
        pending.queue.add(binding)
        drain()
    }
}
