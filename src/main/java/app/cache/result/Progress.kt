/*
 * Serializable record of a duration in milliseconds and a position. A new instance starts with 0
 * and -1 as the defaults. Either field may be set to null.
 */
package app.cache.result

import java.io.Serializable

data class Progress(
    var durationMs: Long? = 0L,
    var position: Int? = -1
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Comparing the exact runtime class means an object of any other type, or null, is never
        // equal.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as Progress
        // Only position decides equality from here on, so durationMs is not compared.
        if (position != other.position) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. For example, a null duration and position 3 give 31 * 0 + 3 = 3.
        var result = durationMs?.hashCode() ?: 0
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 73)).append(durationMs)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 197)).append(position)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(95), 118, builder)
    }
}
