package app.ads.cache.task

import ad.loader.slot.EventBus
import app.ad.manager.callback.AdCallback
import app.ads.nativead.view.CacheEntry
import app.http.request.model.Request2
import app.http.request.model.TypedEntry

/**
 * A request for an ad of one placement that waits in the cache queue ([EventBus]) until the ad cache
 * holds an ad of its placement; it then hears [app.ads.nativead.view.LifecycleState.AD_LOADED].
 */
abstract class CacheTask(request: Request2, placement: TypedEntry) : AdCallback(placement.placementId) {

    /** The cached ad that this task has taken, once it has one. */
    @JvmField
    var cachedEntry: CacheEntry? = null

    abstract fun getPlacement(): TypedEntry

    abstract fun getRequest(): Request2

    abstract fun getWeight(): Int

    abstract fun getPriority(): Int

    fun bindEntry(entry: CacheEntry) {
        cachedEntry = entry
    }

    /** Gives the task [timeoutMs] more from now. */
    fun extendTimeout(timeoutMs: Long) {
        startTimer(timeoutMs)
    }

    /** Ends the wait: stops the timer and leaves the queue (a taken ad stays with the task). */
    open fun release() {
        cancelTimer()
        EventBus.instance.remove(this)
    }
}
