/*
 * Holds one download's name, size and two flags, plus a segments list assigned after construction.
 * Equality and the hash cover all five values. Because toggleChild flips resumable in place,
 * toggling an instance held in a hash-based set or map changes its hash while it is stored there.
 */
package app.message

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as StringBuilderHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecryptor

class DownloadInfo(
    val name: String, val size: Long,
    var resumable: Boolean, var finished: Boolean
) {
    /**
     * Null until assigned; a null list equals only another null list and adds 0 to the hash.
     */
    var segments: List<ToggleSlot>? = null

    /** Opens or closes the group: its first flag says whether its kinds of junk show. */
    fun toggleChild() {
        resumable = !resumable
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadInfo) return false
        if (name != other.name) return false
        if (size != other.size) return false
        if (resumable != other.resumable) return false
        if (finished != other.finished) return false
        if (segments != other.segments) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + size.hashCode()
        // Each boolean counts as 1 or 0 in the 31-multiplier chain.
        result = 31 * result + (if (resumable) 1 else 0)
        result = 31 * result + (if (finished) 1 else 0)
        result = 31 * result + (segments?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecryptor.decryptString(byteArrayOf(), 194)).append(name)
            .append(StringDecryptor.decryptString(byteArrayOf(), 133)).append(size)
            .append(StringDecryptor.decryptString(byteArrayOf(), 224)).append(resumable)
            .append(StringDecoder.decode(byteArrayOf(), 103)).append(finished)
            .append(StringDecoder.decode(byteArrayOf(), 75)).append(segments)
        // The returned text comes from the helper, applied to the filled builder, not from
        // builder.toString() directly.
        return StringBuilderHelper.finishString(byteArrayOf(), 104, builder)
    }

}
