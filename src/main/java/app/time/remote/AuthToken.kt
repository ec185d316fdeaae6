/*
 * Gson model holding one token read from the JSON field "t"; equality and hashing depend only on
 * that token.
 */
package app.time.remote

import com.google.gson.annotations.SerializedName
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter

class AuthToken {
    @SerializedName("t")
    val token: String? = null

    public override fun equals(other: Any?): Boolean {
        // Two instances that both lack a token compare equal.
        return this === other || (other is AuthToken && token == other.token)
    }

    public override fun hashCode(): Int {
        val str = token
        // A missing token hashes to 0, which keeps hashCode consistent with equals.
        return str?.hashCode() ?: 0
    }

    public override fun toString(): String {
        val builder = StringBuilder().append(StringDecoder.decode(byteArrayOf(), 223)).append(token)
        return MessageFormatter.build(byteArrayOf(), 21, builder)
    }
}
