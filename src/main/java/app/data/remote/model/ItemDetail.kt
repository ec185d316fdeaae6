/*
 * Holds one item record with ten nullable fields and gives it value equality, a matching hash and
 * a text form built from decoded labels. equals and hashCode read the same ten fields, so equal
 * records always hash alike and can serve as set or map keys.
 */
package app.data.remote.model

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter

/**
 * key defaults to 0, owner to an empty string and token to a value from the decoder; the other
 * fields must be passed, though each may be null. status and token are var, so changing them while
 * the record sits in a hashed collection changes its hash.
 */
class ItemDetail(

    val key: Long? = 0,
    val name: String?,
    val label: String?,
    val size: Int?,
    val limit: Int?,
    val path: String?,
    var status: String?,
    var token: String? = StringDecoder.decryptString(byteArrayOf(), 22),
    val rank: Int?,
    val owner: String? = "",
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ItemDetail) return false
        // Compares all ten fields with ==, so two nulls in the same field count as equal.
        return key == o.key && name == o.name && label == o.label && size == o.size && limit == o.limit && path == o.path && status == o.status && token == o.token && rank == o.rank && owner == o.owner
    }

    override fun hashCode(): Int {
        // Folds each field in with the multiply-by-31 step, using 0 for null; with key = 1 and
        // name null, the result goes 1, then 31 * 1 + 0 = 31.
        var result: Int = key?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (limit?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (token?.hashCode() ?: 0)
        result = 31 * result + (rank?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Each field is preceded by a label decoded from an empty byte array and an index;
        // StringDecoder and TextDecoder alias the same class, called through two method names.
        val builder = StringBuilder()
            .append(StringDecoder.decryptString(byteArrayOf(), 217)).append(key)
            .append(TextDecoder.decode(byteArrayOf(), 67)).append(name)
            .append(StringDecoder.decryptString(byteArrayOf(), 72)).append(label)
            .append(StringDecoder.decryptString(byteArrayOf(), 99)).append(size)
            .append(StringDecoder.decryptString(byteArrayOf(), 44)).append(limit)
            .append(StringDecoder.decryptString(byteArrayOf(), 40)).append(path)
            .append(StringDecoder.decryptString(byteArrayOf(), 42)).append(status)
            .append(TextDecoder.decode(byteArrayOf(), 156)).append(token)
            .append(TextDecoder.decode(byteArrayOf(), 125)).append(rank)
            .append(TextDecoder.decode(byteArrayOf(), 184)).append(owner)
        // The finished builder is handed to MessageFormatter, and its result is returned as the
        // text form.
        return MessageFormatter.appendTailAndBuild(byteArrayOf(), 103, builder)
    }
}
