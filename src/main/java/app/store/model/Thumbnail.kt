/*
 * Holds a display name, caption, drawable icon and a clickable flag that defaults to true, with
 * equality and hashing over all four fields.
 */
package app.store.model

import android.graphics.drawable.Drawable

/**
 * Because clickable is a var that takes part in equals and hashCode, both results follow its
 * current value, and setting it changes how the instance compares and hashes.
 */
class Thumbnail(
    val name: String,
    val caption: String,
    val icon: Drawable,
    var clickable: Boolean = true,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is Thumbnail &&
            name == other.name &&
            caption == other.caption &&
            icon == other.icon &&
            clickable == other.clickable
    }

    override fun hashCode(): Int {
        var h = name.hashCode()
        h = h * 31 + caption.hashCode()
        h = h * 31 + icon.hashCode()
        h = h * 31 + (if (clickable) 1 else 0)
        return h
    }

    override fun toString(): String {
        // Each field is appended after a label returned by a helper call, and the filled builder
        // is passed to a final helper call whose result is returned.
        val builder = StringBuilder()
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 6))
            .append(name)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 158)).append(caption)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 127)).append(icon)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 116)).append(clickable)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(-72), 145, builder)
    }
}
