/*
 * Holds one effect result: the source bitmap, display name, id, mutable selected and premium
 * flags, and an optional Preview2 with a success flag and a result bitmap. Equality and hashing
 * cover every field, including the mutable flags. Toggling selected or premium therefore changes
 * an item's hash while it sits in a hashed set or map. saved and success are read-only aliases of
 * premium and flag.
 */
package app.magic.model

import android.graphics.Bitmap

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ByteKeyedStringBuilder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

/**
 * 特效处理结果
 */
class MagicItem(
    val bitmap: Bitmap,
    val name: String,
    val id: Long,
    var selected: Boolean = false,
    var premium: Boolean = false,
    var result: Preview2? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagicItem) return false
        // Bitmap does not override equals, so bitmaps match only when both items hold the same
        // Bitmap instance; pixel content is never compared.
        return bitmap == other.bitmap && name == other.name && id == other.id &&
            selected == other.selected && premium == other.premium && result == other.result
    }

    override fun hashCode(): Int {
        var hash = bitmap.hashCode()
        hash = hash * 31 + name.hashCode()
        hash = hash * 31 + id.hashCode()
        // Each Boolean counts as 1 or 0, and a null result counts as 0. For example, selected true
        // and premium false add 1 and then 0 at their steps.
        hash = hash * 31 + (if (selected) 1 else 0)
        hash = hash * 31 + (if (premium) 1 else 0)
        hash = hash * 31 + (result?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 175)).append(bitmap)
            .append(StringDecoder.decode(byteArrayOf(), 222)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 52)).append(id)
            .append(StringCipher.decode(byteArrayOf(), 168)).append(selected)
            .append(StringCipher.decode(byteArrayOf(), 147)).append(premium)
            .append(StringDecoder.decode(byteArrayOf(), 102)).append(result)
        return ByteKeyedStringBuilder.finish(byteArrayOf(-51), 228, builder)
    }

    /** Whether the item's result has been saved ([premium], which the save button sets), as the result page reads it. */
    val saved: Boolean get() = premium

    /**
     * Result forwards both arguments unchanged and adds no checks, so success true with a null
     * bitmap is accepted.
     */
    companion object {
        /** A [Preview2] under the name the result page makes one by. */
        fun Result(success: Boolean, bitmap: Bitmap?): Preview2 = Preview2(success, bitmap)
    }

    /**
     * 特效处理结果
     */
    class Preview2(val flag: Boolean, val bitmap: Bitmap?) {

        /** [flag]: whether the effect succeeded, under the name the result page reads it by. */
        val success: Boolean get() = flag

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Preview2) return false
            return flag == other.flag && bitmap == other.bitmap
        }

        override fun hashCode(): Int {
            // With flag true and bitmap null the hash is 1*31 + 0 = 31; with flag false it is just
            // the bitmap's hash, or 0 when the bitmap is null.
            return (if (flag) 1 else 0) * 31 + (bitmap?.hashCode() ?: 0)
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringCipher.decode(byteArrayOf(), 226)).append(flag)
                .append(StringDecoder.decode(byteArrayOf(), 214)).append(bitmap)
            // Both fields are appended before finish is called, so any new field must be appended
            // to the builder ahead of this line.
            return ByteKeyedStringBuilder.finish(byteArrayOf(6), 47, builder)
        }
    }
}
