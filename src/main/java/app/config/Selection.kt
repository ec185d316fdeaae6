/*
 * Holds an on/off flag, a level and a list of download items. Equality and hashing use all three
 * values, and the list is compared element by element in order.
 */
package app.config

import app.media.model.DownloadItem

class Selection(
    var enabled: Boolean,
    var level: Int,
    var items: List<DownloadItem>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Selection) return false
        return enabled == other.enabled && level == other.level && items == other.items
    }

    /**
     * The flag counts as 1 or 0 before the level and list are folded in. For example, true with
     * level 3 gives (1*31+3)*31 = 1054 plus the list's hash.
     */
    override fun hashCode(): Int {
        val flag = enabled
        val isSet = flag == true
        return ((if (isSet) 1 else 0) * 31 + level) * 31 + items.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 66))
            .append(enabled)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 61)).append(level)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 188)).append(items)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 138, builder)
    }
}
