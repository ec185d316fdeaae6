package app.http.request.model

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class TypedEntry(val key: String, val type: String, val value: String) {

    /** The ad unit's id at the ad SDK ([value]). */
    val placementId: String
        get() = value

    /** [placementId] under the name that the tunnel session logs. */
    val adUnitId: String
        get() = value

    /** The key that the ad cache keeps this entry's ads under ([key]). */
    val cacheKey: String
        get() = key

    /** [cacheKey] under the name that the ad slot bindings log. */
    val entryKey: String
        get() = key

    /** [cacheKey] under the name that the native ad controller logs. */
    val memoryCacheKey: String
        get() = key

    @JvmName("typeName")
    fun getType(): String = type

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedEntry) return false

        if (key != other.key) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = key.hashCode() * 31
        result = MessageFormatter.combine(type,result,31)
        result += value.hashCode()
        return result
    }

    override fun toString(): String = MessageFormatter.finish(StringBuilder().append(StringDecoder.decryptString(byteArrayOf(),126)
    ).append(key).append(StringDecoder.decryptString(byteArrayOf(),74)).append(type)

        .append(
        StringDecoder.decryptString(byteArrayOf(),160)
    ), value, ')')


}
