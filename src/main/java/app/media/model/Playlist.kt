/*
 * Groups a list of MenuItem entries under an optional ItemSource owner and a timestamp. It gives
 * the group value equality and a text form built through BuilderCipher.finishAndBuild.
 */
package app.media.model

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as BuilderCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher

class Playlist(
    var owner: ItemSource? = null,
    var timestamp: Long = 0,
    var entries: MutableList<MenuItem>? = null
) {
    /**
     * entries is compared with List equals, element by element and in order, so a null list and an
     * empty list are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Playlist) return false

        return owner == other.owner &&
                timestamp == other.timestamp &&
                entries == other.entries
    }

    /**
     * A null owner or null entries adds 0, while an empty list adds List's hash of 1. This keeps
     * the null and empty cases apart here as well.
     */
    override fun hashCode(): Int {
        var result = owner?.hashCode() ?: 0
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (entries?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringCipher.decode(byteArrayOf(), 180)).append(owner)
            .append(StringCipher.decode(byteArrayOf(), 130)).append(timestamp)
            .append(TextCipher.decode(byteArrayOf(), 183)).append(entries)
        return BuilderCipher.finishAndBuild(byteArrayOf(), 102, builder)
    }
}
