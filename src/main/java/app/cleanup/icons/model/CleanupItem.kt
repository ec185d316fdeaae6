/*
 * CleanupItem extends SyncState, passing its four constructor values up unchanged. It adds screen
 * state on top: a selection flag, an icon resource id and a title chosen by type code.
 */
package app.cleanup.icons.model

import android.annotation.SuppressLint
import app.message.SyncState
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

@SuppressLint("ParcelCreator")
class CleanupItem(
    type: Int,
    value: Long = 0L,
    isOn: Boolean = false,
    isChecked: Boolean = false,
) : SyncState(type, value, isOn, isChecked) {
    /**
     * Starts false and is never handed to SyncState, so it lives only on this object.
     */
    var selected: Boolean = false

    /** The tool's icon, set from the catalog. */
    var icon: Int = 0

    val type: Int
        /**
         * The JvmName keeps this property's getter from clashing on the JVM with the inherited
         * getType() it reads.
         */
        @JvmName("typeValue") get() = getType()

    /** Keeps the time the tool was last tapped. */
    fun updateClickTime(time: Long) = setUpdateTime(time)

    /**
     * Recomputed on every access by decoding a value for the matching type code; any code outside
     * the twelve listed gives an empty title.
     */
    val title: CharSequence
        get() = when (getType()) {
            111 -> StringDecoder.decryptString(byteArrayOf(), 240)
            211 -> StringDecoder.decryptString(byteArrayOf(), 209)
            311 -> StringDecoder.decryptString(byteArrayOf(), 229)
            411 -> TextDecoder.decode(byteArrayOf(), 109)
            511 -> TextDecoder.decode(byteArrayOf(), 209)
            611 -> TextDecoder.decode(byteArrayOf(), 5)
            711 -> StringDecoder.decryptString(byteArrayOf(), 100)
            811 -> StringDecoder.decryptString(byteArrayOf(), 184)
            101 -> TextDecoder.decode(byteArrayOf(), 86)
            102 -> StringDecoder.decryptString(byteArrayOf(), 164)
            103 -> StringDecoder.decryptString(byteArrayOf(), 254)
            104 -> TextDecoder.decode(byteArrayOf(), 133)
            else -> ""
        }
}
