/*
 * Holds one settings row: a numeric type and code, name and value text, and an optional MenuItem.
 * The keywords and item properties both read and write that one menuItem field, so setting
 * keywords changes what item and menuItem return. Equality and hashing cover all five constructor
 * fields, so two rows match only if their items are equal too.
 */
package app.config

import app.media.model.MenuItem

class Attribute(
    var type: Int = 0,
    var code: Int = 0,
    var name: String = "",
    var value: String = "",
    var menuItem: MenuItem? = null
) {
    /** The scanned category that the row shows ([menuItem]), under the name the clean section sets it by. */
    var keywords: MenuItem?
        get() = menuItem
        set(value) {
            // Writes straight through to menuItem, because keywords stores nothing of its own.
            menuItem = value
        }

    /** [menuItem] under the name the clean page's row tap reads it by. */
    val item: MenuItem?
        get() = menuItem

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Attribute) return false
        return type == other.type && code == other.code && name == other.name && value == other.value && this.menuItem == other.menuItem
    }

    /**
     * Folds the same fields as equals, in constructor order, with multiplier 31, so equal rows
     * hash alike; a null menuItem adds 0. For example, type 1 and code 2 give 31*1+2 = 33 before
     * name is folded in.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + code
        result = 31 * result + name.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + (menuItem?.hashCode() ?: 0)
        return result
    }

    /**
     * Each field is appended after a piece returned by a helper call, and the finished builder
     * goes to one more helper, whose result is returned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 25))
            .append(type)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 225)).append(code)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 231)).append(name)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 171)).append(value)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 235)).append(menuItem)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 41, builder)
    }
}
