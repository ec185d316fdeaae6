/*
 * Pairs an optional list of media entries with an expanded flag and gives it value equality over
 * both fields.
 */
package app.store.model

class EntryList(
    val items: List<MediaEntry>?,
    val expanded: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is EntryList &&
            items == other.items &&
            expanded == other.expanded
    }

    override fun hashCode(): Int {
        // List hashing depends on element order and each entry's own hash; a null list counts as
        // 0, so EntryList(null, true) hashes to 1.
        var h = items?.hashCode() ?: 0
        h = h * 31 + (if (expanded) 1 else 0)
        return h
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 166)).append(items)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 143)).append(expanded)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 231, builder)
    }
}
