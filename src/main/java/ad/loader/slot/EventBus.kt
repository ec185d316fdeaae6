package ad.loader.slot

import app.ad.manager.callback.BaseAdCallback
import app.ads.cache.store.AdCache
import app.ads.cache.task.CacheTask
import app.ads.nativead.view.LifecycleState
import app.feed.request.CoroutineUtils
import app.state.binding.transition.Binding

/**
 * The cache queue: holds the waiting ad requests, highest priority then weight first, and hands each one
 * [LifecycleState.AD_LOADED] as soon as the ad cache (through the mediation layer) has an ad of its placement;
 * the waiting ad slot bindings ([registry]) are told [LifecycleState.IDLE] then.
 */
class EventBus private constructor() {

    private val pending = ArrayList<CacheTask>()

    /** The ad slot bindings that wait here for an ad of their entry. */
    val registry = BindingRegistry()

    /** The queue itself, for the callers that name it `EventBus.instance()`. */
    operator fun invoke(): EventBus = this

    /** The slot of the slot queue that [binding] is a member of, or null. */
    fun findSlot(binding: Binding): AdSlotLoader? =
        AudioAdapter.getInstance().notifiers.values.firstOrNull { it.members.bindings.contains(binding) }

    @Synchronized
    fun add(task: CacheTask) {
        if (!pending.contains(task)) {
            pending.add(task)
            pending.sortWith(compareByDescending<CacheTask> { it.getPriority() }.thenByDescending { it.getWeight() })
        }
        notifyChanged()
    }

    /** [add] under the name that the config refresh queues its cache requests by. */
    fun placement(task: CacheTask) = add(task)

    /** [add] under the name that the ad provider queues its requests by. */
    fun post(task: CacheTask) = add(task)

    @Synchronized
    fun remove(task: CacheTask) {
        pending.remove(task)
    }

    @Synchronized
    fun contains(task: CacheTask): Boolean = pending.contains(task)

    /** Hands each waiting task whose placement has an ad its loaded state. */
    fun notifyChanged() {
        val ready = synchronized(this) {
            pending.filter { AdCache.getInstance().countAvailable(it.getPlacement()) > 0 }
                .also { pending.removeAll(it) }
        }
        ready.forEach { it.notifyState(LifecycleState.AD_LOADED, it.getPlacement().placementId) }
        // a binding that gave up at its time has left the queue; a waiting one is told that an ad of its entry is there to take
        registry.bindings.removeIf { (it as? BaseAdCallback)?.finished?.get() == true }
        val available = registry.bindings.filter { AdCache.getInstance().countAvailable(it.typedEntry) > 0 }
        registry.bindings.removeAll(available)
        available.forEach { it.changeState(LifecycleState.IDLE) }
    }

    companion object {
        val instance: EventBus by CoroutineUtils.createLazy { EventBus() }

        /** [instance] for the callers that name it `EventBus.getInstance()`. */
        @JvmName("busInstance")
        fun getInstance(): EventBus = instance

        /** [instance] under the name that the config refresh reaches the cache queue by. */
        fun getCache(): EventBus = instance
    }
}
