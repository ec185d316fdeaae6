/*
 * Holds an optional media entry plus active and visible flags as a value object: two states are
 * equal only when all three fields match, and the hash mixes the same fields so equal states hash
 * alike.
 */
package app.store.model

class CardState(
    val entry: MediaEntry?,
    val active: Boolean,
    val visible: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CardState &&
            entry == other.entry &&
            active == other.active &&
            visible == other.visible
    }

    override fun hashCode(): Int {
        // A null entry adds 0 and each later step multiplies by 31 before adding the flag, so
        // CardState(null, true, false) hashes to 31.
        var h = entry?.hashCode() ?: 0
        h = h * 31 + (if (active) 1 else 0)
        h = h * 31 + (if (visible) 1 else 0)
        return h
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 217)).append(entry)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 250)).append(active)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 176)).append(visible)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 12, builder)
    }
}
