/*
 * Represents a count with unit and symbol strings and a float weight, compared and hashed field by
 * field over all four.
 */
package app.store.model

class Measurement(
    val count: Int,
    val unit: String,
    val symbol: String,
    val weight: Float,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Weight is compared with compareTo rather than ==, so NaN equals NaN while 0.0f and -0.0f
        // count as different.
        return other is Measurement &&
            count == other.count &&
            unit == other.unit &&
            symbol == other.symbol &&
            weight.compareTo(other.weight) == 0
    }

    override fun hashCode(): Int {
        var h = count
        h = h * 31 + unit.hashCode()
        h = h * 31 + symbol.hashCode()
        // floatToIntBits agrees with that comparison: it gives every NaN one bit pattern and the
        // two zeros different ones, so equal measurements hash alike.
        h = h * 31 + java.lang.Float.floatToIntBits(weight)
        return h
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 91)).append(count)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 34)).append(unit)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 243)).append(symbol)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 208)).append(weight)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(88), 113, builder)
    }
}
