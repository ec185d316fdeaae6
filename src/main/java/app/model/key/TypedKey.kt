/*
 * Value pair of a type code and a MenuItem, equal only when both fields match, with a text form
 * built from both.
 */
package app.model.key

import app.media.model.MenuItem
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as BuilderStrings
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

/**
 * Pairs a type code with a [MenuItem].
 */
data class TypedKey(val type: Int, val value: MenuItem) {
    override fun equals(other: Any?) = this === other ||
        (other is TypedKey && type == other.type && value == other.value)

    /**
     * Gives type*31 plus the value's hash, e.g. type 2 with hash 5 gives 67, matching equals.
     */
    override fun hashCode() = type * 31 + value.hashCode()
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextDecoder.decode(byteArrayOf(), 142))
            .append(type)
            .append(TextDecoder.decode(byteArrayOf(), 206)).append(value)
        return BuilderStrings.appendToString(byteArrayOf(95), 118, builder)
    }
}
