/*
 * Each public method builds a parameter map through a MessageFormatter factory, adds one or two
 * entries and passes the map with EventDispatcher to a MessageFormatter post call. The entry keys
 * come from helper calls that take an empty byte array and a number, so the method's arguments
 * supply only the values. The methods are independent, need no call order and share no mutable
 * state. The one exception is reportReset, which builds no map and calls EventDispatcher.logError
 * directly.
 */
package app.storage2

import android.content.Context
import app.bootstrap.EventDispatcher
import app.core.di.AppComponentHolder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter

object EventReporter {
    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context()

    /**
     * Seeds the map with newMap from the key, adds the key as an entry and posts it with
     * postEvent.
     */
    fun reportKey(key: String) {
        MessageFormatter.newMap(byteArrayOf(), 176, key)
            .apply {
                put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 22), key)
            }
            .let { params ->
                MessageFormatter.postEvent(
                    byteArrayOf(),
                    143,
                    EventDispatcher,
                    params
                )
            }
    }

    /**
     * Uses newMapFor seeded with the value, not the key, then adds both arguments under separate
     * computed names before posting.
     */
    fun reportKeyValue(key: String, value: String) {
        MessageFormatter.newMapFor(byteArrayOf(), 44, value)
            .apply {
                put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 159), key)
                put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 72), value)
            }
            .let { params ->
                MessageFormatter.postEvent(
                    byteArrayOf(),
                    124,
                    EventDispatcher,
                    params
                )
            }
    }

    fun reportPair(name: String, type: String) {
        MessageFormatter.newMapFor(byteArrayOf(), 38, type)
            .apply {
                // This key comes from a different helper than the other entries, unlike every
                // other put in this object.
                put(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 135), name)
                put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 227), type)
            }
            .let { params ->
                MessageFormatter.postEvent(
                    byteArrayOf(),
                    208,
                    EventDispatcher,
                    params
                )
            }
    }

    /**
     * This method alone posts through postEventOnce rather than postEvent.
     */
    fun reportSingle(source: String) {
        MessageFormatter.newMapFor(byteArrayOf(), 114, source)
            .apply {
                put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 177), source)
            }
            .let { params ->
                MessageFormatter.postEventOnce(
                    byteArrayOf(),
                    94,
                    EventDispatcher,
                    params
                )
            }
    }

    fun reportEvent(type: String) {
        MessageFormatter.newMap(byteArrayOf(), 250, type)
            .apply {
                put(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 121), type)
            }
            .let { params ->
                MessageFormatter.postEvent(
                    byteArrayOf(),
                    50,
                    EventDispatcher,
                    params
                )
            }
    }

    /**
     * Sends one computed string to logError with no parameters and no map.
     */
    fun reportReset() {
        EventDispatcher.logError(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 48))
    }
}
