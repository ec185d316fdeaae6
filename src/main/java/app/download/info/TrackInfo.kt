/*
 * Maps one Gson entry with the single-letter keys "t", "n", "a" and "v" onto type, name, amount
 * and value. An absent "t" leaves type at -1 rather than 0. equals and hashCode use all four
 * fields, and toString interleaves decoded labels with the values before handing the builder to
 * ViewHelper.buildWithSuffix.
 */
package app.download.info

import com.google.gson.annotations.SerializedName
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ViewHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher

data class TrackInfo(
    @SerializedName("t") val type: Int = -1,
    @SerializedName("n") val name: String? = null,
    @SerializedName("a") val amount: Int = 0,
    @SerializedName("v") val value: Int = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackInfo) return false
        return type == other.type && 
               name == other.name && 
               amount == other.amount && 
               value == other.value
    }

    /**
     * Example: type 1, name null, amount 2 and value 3 give 1*31+0 = 31, then 31*31+2 = 963, then
     * 963*31+3 = 29856.
     */
    override fun hashCode(): Int {
        var result = type
        result = result * 31 + (name?.hashCode() ?: 0)
        result = result * 31 + amount
        result = result * 31 + value
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(StringDecoder.decode(byteArrayOf(), 73))
            append(type)
            append(TextCipher.decode(byteArrayOf(), 216))
            append(name)
            append(StringDecoder.decode(byteArrayOf(), 73))
            append(amount)
            append(StringDecoder.decode(byteArrayOf(), 157))
            append(value)
        }
        return ViewHelper.buildWithSuffix(byteArrayOf(), 89, builder)
    }
}
