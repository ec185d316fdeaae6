/*
 * Pairs a key string with a value string and start and end positions that stay -1 until a caller
 * sets them. Equality and hashing depend on key and value alone.
 */
package app.message

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

class KeyValueRange(val key: String, val value: String) {
    /**
     * -1 means the position is unset. Start and end play no part in equals or hashCode, so two
     * ranges that differ only by position compare equal and hash alike.
     */
    var start = -1
    var end = -1

    override fun equals(`object`: Any?): Boolean {
        if (this !== `object`) {
            if (`object` is KeyValueRange) {
                if ((this.key != `object`.key || this.value != `object`.value)) {
                    return false
                }
            } else {
                return false
            }
        }

        return true
    }

    override fun hashCode(): Int {
        var result = this.key.hashCode()
        result = result * 31 + this.value.hashCode()
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.apply {
            append(StringDecoder.decode(byteArrayOf(), 126)).append(this@KeyValueRange.key)
            append(TextDecoder.decode(byteArrayOf(), 31)).append(this@KeyValueRange.value)
        }
        return MessageFormatter.appendSuffix(byteArrayOf(21), 60, sb)
    }
}
