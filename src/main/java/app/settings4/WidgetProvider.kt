package app.settings4

import app.guard.call.codec.MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import app.bootstrap.EventDispatcher
import androidx.fragment.app.Fragment as oOO0oo00_2
import oooO000.oOooO00O.oOooO00O.oOoOO000.o0o0000o_2

abstract class WidgetProvider {

    abstract val type: Int
    abstract val icon: Int
    abstract val key: String
    open val isAvailable: Boolean = true
    open val isVisible: Boolean = true

    @JvmField
    var host: oOO0oo00_2? = null

    var label: String = ""

    abstract fun getHost(): oOO0oo00_2

    open fun publish() {
        val current = key
        val payload = MessageFormatter.createMap(byteArrayOf(), 93, current)
        payload.put(StringDecoder.decode(byteArrayOf(), 221), current)
        MessageFormatter.dispatch(byteArrayOf(), 247, EventDispatcher.instance, payload)
    }

    abstract val hosts: o0o0000o_2<oOO0oo00_2>
}
