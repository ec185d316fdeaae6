/*
 * Wraps two booleans with value equality and a hash built from both.
 */
package app.store.model

class Flags(
    val enabled: Boolean,
    val selected: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Flags &&
            enabled == other.enabled &&
            selected == other.selected
    }

    override fun hashCode(): Int {
        // Each flag maps to 1 or 0 and the first is weighted by 31: (true, false) gives 31,
        // (false, true) 1 and (true, true) 32, so all four combinations hash apart.
        var h = if (enabled) 1 else 0
        h = h * 31 + (if (selected) 1 else 0)
        return h
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 73))
            .append(enabled)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 90)).append(selected)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 81, builder)
    }
}
