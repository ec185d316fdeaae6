/*
 * Pairs a Playlist with an integer index that defaults to 100, and gives the pair value equality
 * and a text form.
 */
package app.media.model

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as BuilderCipher
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher

class IndexedEntry(
    var index: Int = 100,
    var item: Playlist? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndexedEntry) return false

        return index == other.index &&
                item == other.item
    }

    /**
     * Starts from index and folds in the playlist hash. A default entry with no playlist hashes to
     * 31 * 100 + 0 = 3100.
     */
    override fun hashCode(): Int {
        var result = index
        result = 31 * result + (item?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(TextCipher.decode(byteArrayOf(), 47)).append(index)
            .append(TextCipher.decode(byteArrayOf(), 165)).append(item)
        return BuilderCipher.finishAndBuild(byteArrayOf(), 209, builder)
    }
}
