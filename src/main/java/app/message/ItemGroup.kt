/*
 * Value holder for a titled group with a url and an optional item list; equality and the hash
 * compare name, url and items in that order.
 */
package app.message

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as StringBuilderHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * title is not a property itself; it is exposed only through name.
 */
class ItemGroup(title: String, val url: String, val items: List<NamedSuspendBlock>?) {

    val name: String = title

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemGroup) return false
        if (name != other.name) return false
        if (url != other.url) return false
        if (items != other.items) return false
        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + url.hashCode()
        // A null item list hashes as 0 and equals only another null list.
        result = 31 * result + (items?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 73)).append(name)
            .append(StringDecoder.decode(byteArrayOf(), 50)).append(url)
            .append(StringDecoder.decode(byteArrayOf(), 113)).append(items)
        return StringBuilderHelper.closeString(byteArrayOf(33), 8, builder)
    }

}
