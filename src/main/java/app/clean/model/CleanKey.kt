/*
 * CleanKey has no fields, so equals treats any two CleanKey instances as equal, and toString
 * builds its text through MessageFormatter and StringDecoder calls.
 */
package app.clean.model

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class CleanKey {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj is CleanKey) {
            // both compared values are always null here
            if (null == null && null == null) {
                return true
            }
        }
        return false
    }

    /**
     * The hash is the constant 0, which stays consistent with equals accepting every CleanKey.
     */
    override fun hashCode(): Int {
        return (((0 * 31) + 0) * 31 + 0) * 31 + 0L.hashCode()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        MessageFormatter.appendFirst(byteArrayOf(), 61, sb, 0)
        MessageFormatter.appendSecond(byteArrayOf(), 192, sb, null)
        MessageFormatter.appendThird(byteArrayOf(), 133, sb, null)
        // The decoded text and the number 0 are appended before the final format call produces the
        // result.
        return MessageFormatter.format(byteArrayOf(102), 79, sb.append(StringDecoder.decryptString(byteArrayOf(), 45)).append(0L))
    }
}
