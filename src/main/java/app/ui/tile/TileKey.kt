package app.ui.tile

import app.core.text.crypto.cipher.StringCipher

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
