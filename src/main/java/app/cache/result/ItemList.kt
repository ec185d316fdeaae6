/*
 * Serializable wrapper around an optional list of Progress entries. Equality and hashing depend
 * only on that list.
 */
package app.cache.result

import java.io.Serializable

data class ItemList(var entries: List<Progress>? = null) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemList) {
            return false
        }
        // Two instances whose lists are both null count as equal.
        return entries == other.entries
    }

    override fun hashCode(): Int {
        // A null list hashes to 0, so it matches every other null-list instance.
        return entries?.hashCode() ?: 0
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 141))
            .append(entries)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 117, builder)
    }
}
