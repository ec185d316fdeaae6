/*
 * Base class for widget providers. Each subclass supplies its type, icon, key and host fragments,
 * while availability and visibility default to true. publish sends the provider's key as an event.
 */
package app.settings4

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.bootstrap.EventDispatcher
import androidx.fragment.app.Fragment as oOO0oo00_2
import io.reactivex.rxjava3.core.Observable as o0o0000o_2

abstract class WidgetProvider {

    abstract fun getType(): Int
    abstract fun getIcon(): Int
    abstract fun getKey(): String
    open fun isAvailable(): Boolean = true
    open fun isVisible(): Boolean = true

    @JvmField
    var host: oOO0oo00_2? = null

    var label: String = ""

    abstract fun getHost(): oOO0oo00_2?

    open fun publish() {
        // getKey is called once, and the same value is used both to build the payload and to fill
        // it.
        val current = getKey()
        val payload = MessageFormatter.createMap(byteArrayOf(), 93, current)
        payload.put(StringDecoder.decode(byteArrayOf(), 221), current)
        // Sends the payload through EventDispatcher.instance.
        MessageFormatter.dispatch(byteArrayOf(), 247, EventDispatcher.instance, payload)
    }

    abstract fun getHosts(): o0o0000o_2<oOO0oo00_2>
}
