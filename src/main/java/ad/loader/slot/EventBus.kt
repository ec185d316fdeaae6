package ad.loader.slot

import app.ads.cache.store.AdCache
import app.ads.cache.task.CacheTask
import app.ads.nativead.view.LifecycleState
import app.feed.request.CoroutineUtils

/**
 * The cache queue: holds the waiting ad requests, highest priority then weight first, and hands each one
 * [LifecycleState.AD_LOADED] as soon as the ad cache (through the mediation layer) has an ad of its placement.
 */
class EventBus private constructor() {

    private val pending = ArrayList<CacheTask>()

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
