/*
 * Pairs an integer type with a Boolean-returning function and bases equality, hashing and the text
 * form on both fields, so keys can be compared or kept in hash-based collections.
 */
package app.state.key

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as BuilderStringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class TypedKey(
    val type: Int,
    val value: () -> Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedKey) return false
        return (type == other.type && value == other.value)
    }

    override fun hashCode(): Int {
        // Folds in type first and then the function's hash with multiplier 31, e.g. type 2 and
        // hash 5 give 67; equal keys share both fields, so their hashes agree.
        var result = type
        result = result * 31 + value.hashCode()
        return result
    }

    override fun toString(): String{
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 180)).append(type)
            .append(StringDecoder.decode(byteArrayOf(), 194)).append(value)
        return BuilderStringDecoder.appendDecoded(byteArrayOf(), 179, builder)
    }
}
