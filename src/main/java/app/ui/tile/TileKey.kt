/*
 * Wraps one string as a key. Equality and hash depend only on that string, and toString places a
 * decrypted prefix before it and a closing parenthesis after it.
 */
package app.ui.tile

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

class TileKey(val value: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TileKey) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String =
        StringCipher.decrypt(
            byteArrayOf(),
            240
        ) + value + ")"
}
