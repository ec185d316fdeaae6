package ad.loader.slot

import app.queue.ConcurrentQueueHolder
import app.state.binding.transition.Binding

/**
 * The slot of one placement in the slot queue: the bindings queued for it ([adQueue]) become its members
 * and each waits in the cache queue for an ad of its entry.
 */
class AdSlotLoader(val placementId: String) {
    val adQueue = ConcurrentQueueHolder<Binding>()
    val members = BindingRegistry()

    /** Starts the queued bindings; [force] also asks the cache queue again for the members still waiting. */
    fun loadAd(force: Boolean) {
        while (true) {
            val binding = adQueue.queue.poll() ?: break
            members.bindings.add(binding)
            binding.register()
        }
        if (force) {
            EventBus.instance.notifyChanged()
        }
    }
}
