/*
 * Describes one media source by an id, key and length that are fixed at construction, plus a
 * mutable format, label and location Uri. Equality and hashing cover all six fields. toString
 * builds its text in a StringBuilder and then hands it to BuilderCipher.closeAndBuild.
 */
package app.media.model

import android.net.Uri
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as BuilderCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher

class MediaSource(
    val id: Long = 0,
    val key: String = "",
    val length: Long = 0,
    var format: String = "",
    var label: String = "",
    var location: Uri? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaSource) return false

        return id == other.id &&
                key == other.key &&
                length == other.length &&
                format == other.format &&
                label == other.label &&
                location == other.location
    }

    /**
     * Uses the same six fields as equals, and a null location adds 0. format, label and location
     * are var, so editing them changes the hash of a source already stored in a hashed collection.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + length.hashCode()
        result = 31 * result + format.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    /**
     * Appends a decoded label before each field, in constructor order. The returned string comes
     * from closeAndBuild, not directly from builder.toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCipher.decode(byteArrayOf(), 100)).append(id)
            .append(TextCipher.decode(byteArrayOf(), 132)).append(key)
            .append(TextCipher.decode(byteArrayOf(), 134)).append(length)
            .append(TextCipher.decode(byteArrayOf(), 28)).append(format)
            .append(StringCipher.decode(byteArrayOf(), 86)).append(label)
            .append(StringCipher.decode(byteArrayOf(), 131)).append(location)
        return BuilderCipher.closeAndBuild(byteArrayOf(34), 11, builder)
    }
}
