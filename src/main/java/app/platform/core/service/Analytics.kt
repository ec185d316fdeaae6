package app.platform.core.service

import app.bootstrap.EventDispatcher

/** The platform's analytics entry: pages and events go to the app's event tracker. */
object Analytics {
    fun trackPage(page: String) = EventDispatcher.record(page)

    fun logEvent(event: String, params: Map<String, String>) = EventDispatcher.broadcast(event, params)
}
