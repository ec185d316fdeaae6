/*
 * Describes one entry with a title, artist, url, a duration time, an optional icon, a size and a
 * path. The second constructor fills these fields in order, so label becomes title, packageName
 * becomes artist, sourceIcon becomes url and lastModified becomes duration. sizeDesc is turned
 * into a String and stored as path, so the path field then holds size text, not a file path.
 * equals and hashCode use all seven fields, which keeps them consistent with each other.
 */
package app.data.model2

import android.graphics.drawable.Drawable

class ItemInfo(
    val title :String,
    val artist :String,
    val url :String,
    val duration :Long,
    val icon : Drawable?,
    val size :Long,
    val path :String
) {
    /** An APK file under the names the APK finder gives: its label, package, path, last change and size text. */
    constructor(
        label: String,
        packageName: String,
        sourceIcon: String,
        lastModified: Long,
        icon: Drawable?,
        size: Long,
        sizeDesc: CharSequence
    ) : this(label, packageName, sourceIcon, lastModified, icon, size, sizeDesc.toString())

    /**
     * Folds in the fields in declaration order, multiplying by 31 at each step, and a null icon
     * adds 0. A Long hashes as its two 32-bit halves XORed together, so a duration or size of 5
     * adds 5.
     */
    override fun hashCode(): Int {
        var result = title!!.hashCode()
        result = 31 * result + artist!!.hashCode()
        result = 31 * result + url!!.hashCode()
        result = 31 * result + duration!!.hashCode()
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + size!!.hashCode()
        result = 31 * result + path!!.hashCode()
        return result
    }

    /**
     * Fields are checked in declaration order and the first mismatch gives false. A null icon
     * equals only another null icon.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is ItemInfo -> false
        title != other.title -> false
        artist != other.artist -> false
        url != other.url -> false
        duration != other.duration -> false
        icon != other.icon -> false
        size != other.size -> false
        path != other.path -> false
        else -> true
    }
    /**
     * Joins each of the seven fields after a label from a helper call, then returns the result of
     * a last helper call on the builder.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 203)).append(title)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 246)).append(artist)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 12)).append(url)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 222)).append(duration)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 4)).append(icon)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 115)).append(size)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 118)).append(path)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 89, builder)
    }
}
