/*
 * Holds one confirmation entry, made of a numeric code and three texts, with value-based equality.
 * Two instances with the same four fields are equal and hash alike, so they behave as one key in
 * sets and maps. toString renders all four fields in a fixed order.
 */
package app.welcome.confirm

class ConfirmItem(val code: Int,val title: String, val body: String, val footer: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConfirmItem) {
            return false
        }
        // All four fields must match; code is a primitive Int and the rest are non-null Strings,
        // so no null handling is needed.
        return code == other.code &&
            title == other.title &&
            body == other.body &&
            footer == other.footer
    }

    override fun hashCode(): Int {
        // Folds the fields with multiplier 31 in the same order equals compares them, so swapping
        // title and body usually changes the hash.
        return (((((code.hashCode() * 31) + title.hashCode()) * 31) + body.hashCode()) * 31) +
            footer.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 163)).append(code)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 209)).append(title)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 169)).append(body)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 93)).append(footer)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(124), 85, builder)
    }
}
