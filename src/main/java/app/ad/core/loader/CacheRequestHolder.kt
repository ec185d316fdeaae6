package app.ad.core.loader

import ad.loader.slot.EventBus
import android.view.ViewGroup
import app.ads.api.AdHost
import app.ads.binder.ViewFactory
import app.ads.cache.store.AdCache
import app.ads.cache.task.CacheTask
import app.ads.nativead.view.LifecycleState
import app.http.request.model.Request2
import app.http.request.model.TypedEntry
import app.media.model.ResultCallback
import app.ui.host.ActivityHost
import app.ui.host.KeyHandler
import app.ui.tile.ClickEvent
import androidx.lifecycle.LifecycleOwner as FragmentHost

/**
 * One ad request of the ad provider: waits in the cache queue for an ad of its placement, lays it out in
 * its host with the request's template and tells the caller each state; when the request's time runs out
 * first it reports the failure and leaves the queue.
 */
class CacheRequestHolder(
    private val request: Request2,
    private val group: TypedEntry,
    private val callback: ResultCallback<ClickEvent<Request2>>
) : CacheTask(request, group), KeyHandler {

    private var adHost: AdHost? = null
    private var template: ViewFactory? = null
    private var owner: FragmentHost? = null

    override fun getPlacement(): TypedEntry = group

    override fun getRequest(): Request2 = request

    override fun getWeight(): Int = request.weight

    override fun getPriority(): Int = request.priority

    /** Starts the request for [host], shown for [owner] with [template]. */
    fun load(host: AdHost, owner: FragmentHost?, template: ViewFactory?) {
        adHost = host
        this.owner = owner
        this.template = template
        host.bind(this)
        startTimer(request.timeout.toLong())
        EventBus.getInstance().post(this)
    }

    override fun onStateChanged(state: LifecycleState, reason: String) {
        if (state == LifecycleState.AD_LOADED) {
            val entry = cachedEntry ?: AdCache.getInstance().acquireEntry(group)?.also { bindEntry(it) }
            if (entry == null) {
                // another request took the ad first: the request's timer still runs and ends it
                return
            }
            cancelTimer()
            callback.accept(ClickEvent(request, LifecycleState.AD_READY.uiState()!!, reason))
            val host = adHost
            val root = template
            if (host != null && root != null) show(host.parent, root)
            return
        }
        state.uiState()?.let { callback.accept(ClickEvent(request, it, reason)) }
        if (state.isTerminal) release()
    }

    private fun show(parent: ViewGroup?, root: ViewFactory): Boolean {
        val entry = cachedEntry ?: return false
        if (parent == null) return false
        val tile = entry.createParams(parent.context, group.placementId, owner, this)
        val view = root.createView(parent.context, parent, tile)
        parent.removeAllViews()
        parent.addView(view)
        entry.isReadyToShow()
        notifyState(LifecycleState.SHOW)
        return true
    }

    override fun onKeyEvent(host: ActivityHost, root: ViewFactory): Boolean = show(host.parent, root)

    override fun onKeyEvent(host: AdHost, root: ViewFactory): Boolean {
        adHost = host
        template = root
        return show(host.parent, root)
    }

    override fun onTransition(host: ActivityHost, from: ViewFactory, to: ViewFactory): Boolean = show(host.parent, to)

    override fun onTransition(host: AdHost, from: ViewFactory?, to: ViewFactory?): Boolean {
        adHost = host
        template = to
        return to != null && show(host.parent, to)
    }

    /** Ends the request: leaves the queue, gives the ad back and frees the host. */
    override fun close() {
        release()
        cachedEntry?.release()
        cachedEntry = null
        adHost?.close()
        adHost = null
    }
}
