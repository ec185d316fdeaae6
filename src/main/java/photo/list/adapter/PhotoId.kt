/*
 * Wraps a nullable url as a list item identity. Equality and hashing depend only on the url, so
 * two instances with the same url are interchangeable. toString joins a decoded prefix and the url
 * through a helper.
 */
package photo.list.adapter

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as StringAppender
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class PhotoId(val url: String?) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other is PhotoId) {
                url == other.url
            } else {
                false
            }
        }
    }

    /**
     * A null url hashes to 0, which agrees with equals treating two null urls as equal.
     */
    override fun hashCode(): Int = url?.hashCode() ?: 0

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 221))
            .append(url)
        return StringAppender.appendAndBuild(byteArrayOf(105), 64, builder)
    }
}
