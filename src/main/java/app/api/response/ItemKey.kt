/*
 * Value key that pairs a string with two optional ViewFactory instances, plus a mutable KeyHandler
 * section attached after construction. Equality and hashing cover only the three constructor
 * values. Two keys with the same string and factories therefore match in maps or sets, whatever
 * section each one holds.
 */
package app.api.response

import app.ads.binder.ViewFactory
import app.ui.host.KeyHandler

class ItemKey(val key: String, val primary: ViewFactory?,

              val secondary: ViewFactory?) {
    /**
     * Left out of equals and hashCode, so setting it never changes where a key sits in a
     * hash-based collection.
     */
    var section: KeyHandler?=null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemKey) return false

        if (key != other.key) return false
        if (primary != other.primary) return false
        if (secondary != other.secondary) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier mix, where a null factory adds 0; with both factories null the
     * result is 31 * (31 * h) = 961 * h, where h is the key's hash.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + (primary?.hashCode() ?: 0)
        result = 31 * result + (secondary?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 62) +
                key + oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 210) + primary +
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 226) + secondary + ")"
    }


}
