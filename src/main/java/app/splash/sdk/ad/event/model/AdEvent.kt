package app.splash.sdk.ad.event.model

import app.ui.tile.StateEntry

/** A splash ad's state report: the ad request's state entry (request, state, detail). */
typealias AdEvent = StateEntry<*>
