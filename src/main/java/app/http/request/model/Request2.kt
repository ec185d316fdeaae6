package app.http.request.model

import app.ads.binder.ViewFactory
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import androidx.lifecycle.LifecycleOwner as o0OOoo0o_2

class Request2(val name: String, var host: o0OOoo0o_2? = null, var factory: ViewFactory? = null, var timestamp: Long = 0L, var priority: Int = 0) {
    var headers: HashMap<String, String>? = null
    var listener: Accessor = Accessor.onEmptyState

    /** [listener] under the name the gallery's ad callback reads it by. */
    val accessor: Accessor
        get() = listener

    var viewFactory: ViewFactory? = null

    /** [viewFactory], the second template, under the name the news list's ad rows set it by. */
    var secondary: ViewFactory?
        get() = viewFactory
        set(value) {
            viewFactory = value
        }

    /** [factory] under the name the delay-control scene sets its ad template by. */
    var adHolder: ViewFactory?
        get() = factory
        set(value) {
            factory = value
        }
    /** The placement that the request asks an ad of ([name]). */
    val placementId: String
        get() = name

    /** The lifecycle owner and the template that the ad provider hands on with the request ([host], [factory]). */
    val groupId: o0OOoo0o_2?
        get() = host
    val groupConfig: ViewFactory?
        get() = factory

    /** The weight that the cache queue orders the request's task by. */
    var weight: Int = 0
    var timeout: Int = 0
    var flags: Int = 0
    var indentLevel: Int = 0
    /** The display mode as the number of its [Accessor] (0: none). */
    var mode: Int = 0

    /** The request's extra params, handed to the ad that a binding takes. */
    var extras: Map<String, String>? = null

    /** The state code that a binding of the request reports. */
    var code: Int = 0

    /** The time that a binding of the request waits for an ad before it gives up (none when 0). */
    var startDelay: Long = 0L

    fun addHeader(key: String, value: String) {
        if (headers == null) {
            headers = HashMap()
        }
        headers?.put(StringDecoder.decryptString(byteArrayOf(),233), key)
        headers?.put(StringDecoder.decryptString(byteArrayOf(),178), value)

    }

    /** Puts the scene's id and summary on the request, as [addHeader] does. */
    fun load(id: String, summary: String) = addHeader(id, summary)

    // host and factory are printed only as present or absent
    override fun toString(): String = MessageFormatter.finish(StringBuilder().append(StringDecoder.decryptString(byteArrayOf(),154)
    ).append(name).append(
        oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),196)
    )
        .append(host != null).append(StringDecoder.decryptString(byteArrayOf(),174)).append(factory != null)
        .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),68)).append(timestamp)
        .append(
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),113)
        ).append(priority).append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(),87)).append(listener).append(
            StringDecoder.decryptString(byteArrayOf(),221)
        ), indentLevel, ')')

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Request2) return false

        if (name != other.name) return false
        if (host != other.host) return false
        if (factory != other.factory) return false
        if (timestamp != other.timestamp) return false
        if (priority != other.priority) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (host?.hashCode() ?: 0)
        result = 31 * result + (factory?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + priority.hashCode()
        return result
    }


}
