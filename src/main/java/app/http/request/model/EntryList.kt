package app.http.request.model

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class EntryList(val entries: List<TypedEntry>) {

    fun hasType(e: TypedEntry?) = e?.type == StringDecoder.decryptString(byteArrayOf(),223)

    // type selects the compared field: 1 = type, 2 = value, anything else = key
    fun find(value: String, type: Int): TypedEntry? = entries.find {
        when (type) {
            1 -> it.type == value
            2 -> it.value == value
            else -> it.key == value
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryList) return false

        if (entries != other.entries) return false

        return true
    }

    override fun hashCode(): Int {
        return entries.hashCode()
    }

    override fun toString(): String = StringDecoder.decryptString(byteArrayOf(),136) +
            "$entries)"

    /** [find] under the name that the ad cache resolves its ids by. */
    fun getPlacement(value: String, type: Int): TypedEntry? = find(value, type)

    /** [find] under the name that the ad provider looks a placement up by. */
    fun findEntry(value: String, type: Int): TypedEntry? = find(value, type)
}
