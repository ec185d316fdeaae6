package app.ui.host

import app.ads.api.AdHost
import app.ads.binder.ViewFactory

interface KeyHandler {
    fun onKeyEvent(host: ActivityHost, root: ViewFactory): Boolean

    /** Lays the ad out again in [host], a view group's host, with the template [root]. */
    fun onKeyEvent(host: AdHost, root: ViewFactory): Boolean
    fun onTransition(host: ActivityHost, from: ViewFactory, to: ViewFactory): Boolean

    /** Moves the ad into [host], a view group's host (a list row that is bound again), from template [from] to [to]. */
    fun onTransition(host: AdHost, from: ViewFactory?, to: ViewFactory?): Boolean
    fun close()
}
