/*
 * Holds one ad tile's fixed content (id, texts, view, render id, tags, bitmap) plus layout state
 * and two callbacks that are set after construction. audioAdapter and notifyAdapter read and write
 * the same backing fields as cleanCache and clickListener, so a write under either name shows
 * under the other. equals and hashCode use only the constructor values, so changing position,
 * height, span count or the callbacks never changes a tile's equality or hash.
 */
package app.ui.tile

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.media.model.CleanCache
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ImageTile(
    val tileId: Int,
    val title: String,
    val subtitle: String,
    val view: View,
    val count: Int,
    val tags: List<String>?,
    val category: String,
    val footer: String,
    val bitmap: Bitmap?
) {
    var position: Int = 0
    var cleanCache: CleanCache<ViewGroup, List<View>>? = null
    var clickListener: View.OnClickListener? = null
    var spanCount: Int = 0
    var height: Int = 0

    /** How the ad renders (the controller's render id: 4 is an image that draws itself). */
    val displayMode: Int
        get() = count

    /** Registers the ad's views with its native data once they are shown ([cleanCache] under its other name). */
    var audioAdapter: CleanCache<ViewGroup, List<View>>?
        get() = cleanCache
        set(value) {
            cleanCache = value
        }

    /** Reports a click on the ad ([clickListener] under its other name). */
    var notifyAdapter: View.OnClickListener?
        get() = clickListener
        set(value) {
            clickListener = value
        }

    /**
     * The JvmName is needed because a function named setPosition(Int) would clash on the JVM with
     * the position property's own generated setter; Java callers see placeAt instead.
     */
    @JvmName("placeAt")
    fun setPosition(value: Int) {
        position = value
    }

    /**
     * Same as placeAt: this renames the method to avoid clashing with height's generated setter.
     */
    @JvmName("sizeTo")
    fun setHeight(value: Int) {
        height = value
    }

    /**
     * Compares all nine constructor values in declaration order and returns false at the first
     * difference; view and bitmap use their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageTile) return false

        if (tileId != other.tileId) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (view != other.view) return false
        if (count != other.count) return false
        if (tags != other.tags) return false
        if (category != other.category) return false
        if (footer != other.footer) return false
        if (bitmap != other.bitmap) return false

        return true
    }

    /**
     * Folds the same nine values as equals with the multiplier 31, using 0 for a null tags or
     * bitmap, so equal tiles always hash equally.
     */
    override fun hashCode(): Int {
        var result = tileId
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        result = 31 * result + view.hashCode()
        result = 31 * result + count
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + category.hashCode()
        result = 31 * result + footer.hashCode()
        result = 31 * result + (bitmap?.hashCode() ?: 0)
        return result
    }

    /**
     * Joins the result of each decrypt call with the constructor values in declaration order,
     * ending with a closing parenthesis.
     */
    override fun toString(): String =
        StringCipher.decrypt(
            byteArrayOf(),
            242
        ) + tileId + StringCipher.decrypt(
            byteArrayOf(),
            38
        ) + title + StringDecoder.decryptString(
            byteArrayOf(),
            15
        ) + subtitle + StringCipher.decrypt(
            byteArrayOf(),
            119
        ) + view + StringDecoder.decryptString(
            byteArrayOf(),
            218
        ) + count + StringCipher.decrypt(
            byteArrayOf(),
            208
        ) + tags + StringCipher.decrypt(
            byteArrayOf(),
            232
        ) + category + StringDecoder.decryptString(
            byteArrayOf(),
            98
        ) + footer + StringDecoder.decryptString(
            byteArrayOf(),
            210
        ) + bitmap + ")"
}
