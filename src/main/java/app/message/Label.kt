/*
 * Wraps one mutable type string as a value object whose toString, equals and hashCode depend only
 * on that string.
 */
package app.message

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decodeString
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.decryptString
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.finishBuilder

class Label(var type: String) {
    companion object {
        // Decodes these strings once at class load; the results are not kept.
        init {
            decryptString(byteArrayOf(), 0)

            decryptString(byteArrayOf(), 112)

            decryptString(byteArrayOf(), 8)

            decryptString(byteArrayOf(), 172)

            decodeString(byteArrayOf(), 190)
        }
    }

    override fun toString(): String {
        val builder = StringBuilder().also {
            it.append(decryptString(byteArrayOf(), 122))

            it.append(type)
        }
        return finishBuilder(byteArrayOf(), 114, builder)
    }

    /**
     * Two labels are equal exactly when their type strings are equal. Because type is a var,
     * reassigning it also changes hashCode, so a label used as a map key must keep its value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is Label) return false

        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }
}
