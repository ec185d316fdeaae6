/*
 * Holds a key, count, title and summary, all nullable, with value equality over those four fields,
 * a matching hash, and a text form built from decoded labels.
 */
package app.data.remote.model

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter

class QueryKey(
    val key: Long?, val count: Int?, val title: String?, val summary: String?
) {
    /**
     * Fills 0, 0 and empty strings instead of nulls, so every field of such an instance is
     * non-null.
     */
    constructor() : this(0, 0, "", "")

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is QueryKey) return false
        return key == o.key && count == o.count && title == o.title && summary == o.summary
    }

    override fun hashCode(): Int {
        // Same 31-based fold as ItemDetail, in key, count, title, summary order, with null fields
        // adding 0.
        var result: Int = key?.hashCode() ?: 0
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decryptString(byteArrayOf(), 212)).append(key)
            .append(StringDecoder.decryptString(byteArrayOf(), 55)).append(count)
            .append(StringDecoder.decryptString(byteArrayOf(), 4)).append(title)
            .append(StringDecoder.decryptString(byteArrayOf(), 98)).append(summary)
        // Unlike ItemDetail, passes a one-byte array through a different formatter method; the
        // returned string is the whole text form.
        return MessageFormatter.appendSuffixAndBuild(byteArrayOf(126), 87, builder)
    }
}
