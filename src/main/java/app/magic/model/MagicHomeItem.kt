/*
 * Holds one entry of the effect home list: a type, an int id, a title and a subtitle. Equality
 * compares all four fields, and the hash mixes them in the same order with multiplier 31. toString
 * appends decoded labels with each field's value and passes the builder to
 * ByteKeyedStringBuilder.finish.
 */
package app.magic.model

import app.alert.ItemType

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ByteKeyedStringBuilder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

/**
 * 特效首页列表项数据
 */
class MagicHomeItem(val type: ItemType, val id: Int, val title: String, val subtitle: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MagicHomeItem) return false
        return type == other.type && id == other.id && title == other.title && subtitle == other.subtitle
    }

    override fun hashCode(): Int {
        // Starting from the type's hash h, the result is ((h*31 + id)*31 + title hash)*31 +
        // subtitle hash. Int overflow wraps silently, and items that are equal always get equal
        // hashes.
        var hash = type.hashCode()
        hash = hash * 31 + id
        hash = hash * 31 + title.hashCode()
        hash = hash * 31 + subtitle.hashCode()
        return hash
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 87)).append(type)
            .append(StringCipher.decode(byteArrayOf(), 227)).append(id)
            .append(StringDecoder.decode(byteArrayOf(), 181)).append(title)
            .append(StringCipher.decode(byteArrayOf(), 142)).append(subtitle)
        return ByteKeyedStringBuilder.finish(byteArrayOf(-47), 248, builder)
    }
}
