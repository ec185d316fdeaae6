package app.ad.manager.listener

import app.ad.manager.AdEvent
import app.ad.manager.AdParam

/** Waits for an ad of the mediation layer to load. */
interface AdLoadListener {

    /** The tag of this listener's log lines. */
    val logTag: String
        get() = javaClass.simpleName

    /** Starts waiting for the ad. */
    fun connect()

    /** The load has ended with [request], or with none. */
    fun handleRequest(request: AdParam?)

    /** [event] happened to the loaded [request]. */
    fun logEvent(request: AdParam?, event: AdEvent?)
}
