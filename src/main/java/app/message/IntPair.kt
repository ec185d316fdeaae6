/*
 * Holds two Ints as a value type: equals and hashCode both follow the two fields, so equal pairs
 * match as map keys or set members.
 */
package app.message

    class IntPair(
        val first: Int,
        val second: Int
    ) {
        override fun equals(other: Any?): Boolean = this === other || (
            other is IntPair &&
            first == other.first &&
            second == other.second
        )

        override fun hashCode(): Int {
            var result = first.hashCode()
            // Order matters: (1, 2) hashes to 31*1+2 = 33, while (2, 1) gives 31*2+1 = 63.
            result = 31 * result + second.hashCode()
            return result
        }

        override fun toString(): String {
            val builder = StringBuilder()
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 120)).append(first)
                .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 79)).append(second)
            return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(119), 94, builder)
        }
    }
