/*
 * Forwards each SDK event, with its parameter map unchanged, to the app's EventDispatcher
 * broadcast.
 */
package app.web.scroll

import app.bootstrap.EventDispatcher

import com.dn.dg.delegate.EventDelegate

class EventDelegateImpl : EventDelegate {
    override fun event(event: String, params: Map<String, String>) {
        EventDispatcher.broadcast(event, params)
    }
}
