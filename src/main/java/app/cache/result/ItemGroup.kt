/*
 * Pairs a list of SyncState entries with a fixed index. Equality and hashing are written by hand
 * but use the same two fields the generated versions would.
 */
package app.cache.result

import app.message.SyncState

data class ItemGroup(
    var items: List<SyncState>,
    val index: Int,
) {

    /**
     * Two groups are equal when their lists are equal element by element and their indexes match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ItemGroup) {
            return false
        }
        return items == other.items && index == other.index
    }

    override fun hashCode(): Int {
        // For example, a list hash of 5 and an index of 2 give 31 * 5 + 2 = 157.
        var result = items.hashCode()
        result = 31 * result + index
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 39))
            .append(items)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 16)).append(index)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(-118), 163, builder)
    }
}
