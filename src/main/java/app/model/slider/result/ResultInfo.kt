/*
 * Holds a result's title, message, link and status code, all mutable and nullable, on top of
 * Timestamp, with value equality and hashing over those four fields.
 */
package app.model.slider.result

import app.time.model.Timestamp
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as BuilderStringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as ByteStringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class ResultInfo(
    var title : String?,
    var message : String?,
    var link : String?,
    var statusCode : Int?,
) : Timestamp() {

    /**
     * Only the four declared fields are compared; nothing inherited from Timestamp takes part.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResultInfo) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (link != other.link) return false
        if (statusCode != other.statusCode) return false

        return true
    }

    /**
     * Combines the same fields as equals with multiplier 31, null counting as 0; a title with hash
     * h and all else null gives 31*31*31*h = 29791*h. Mutating a field changes the hash, so an
     * instance already in a hash set becomes unfindable.
     */
    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (statusCode?.hashCode() ?: 0)
        return result
    }

    /**
     * Each field follows its own decoded label, and nulls append as null; the builder is then
     * passed to decodeInto, whose output is returned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 110)).append(title)
            .append(ByteStringDecoder.decode(byteArrayOf(), 112)).append(message)
            .append(ByteStringDecoder.decode(byteArrayOf(), 174)).append(link)
            .append(StringDecoder.decode(byteArrayOf(), 30)).append(statusCode)
        return BuilderStringDecoder.decodeInto(byteArrayOf(), 77, builder)
    }
}
