/*
 * Turns a numeric event id into a name and sends it, in a parameter map built by MessageFormatter,
 * to EventDispatcher. trackEvent relies on eventName for the lookup, and no state is kept between
 * calls.
 */
package app.files.view

import app.bootstrap.EventDispatcher
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

object EventTracker {

    fun trackEvent(id: Int) {
        val eventName = eventName(id)
        // The name is used twice: once when the map is created and again under a decoded key on
        // the next line.
        val params = MessageFormatter.newMap(byteArrayOf(), 253, eventName)
        params.put(TextDecoder.decode(byteArrayOf(), 201), eventName)
        val dispatcher = EventDispatcher
        MessageFormatter.dispatch(byteArrayOf(), 135, dispatcher, params)
    }

    fun eventName(id: Int): String {
        // Only ids 2 and 4 have names of their own; any other id, including 0 or a negative one,
        // gets the shared default.
        return when (id) {
            2 -> TextDecoder.decode(byteArrayOf(), 144)
            4 -> TextDecoder.decode(byteArrayOf(), 163)
            else -> StringDecoder.decode(byteArrayOf(), 4)
        }
    }
}
