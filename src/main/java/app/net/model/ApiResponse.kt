/*
 * Holds the code, message and data values that Gson fills from a response's "code", "message" and
 * "data" keys. Only data can be read from outside, and it can be set only inside the class. equals
 * and hashCode cover all three fields. toString appends them between decoded pieces into one
 * StringBuilder, which MessageFormatter.finishBuilder turns into the result.
 */
package app.net.model

import com.google.gson.annotations.SerializedName as o0OoooOo
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as ByteDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter

/**
 * 接口返回的通用包装结构
 */
class ApiResponse<T> {

    @o0OoooOo("code")
    private var code: Int = 0

    @o0OoooOo("message")
    private var message: String? = null

    @o0OoooOo("data")
    var data: T? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResponse<*>) return false
        if (code != other.code) return false
        if (message != other.message) return false
        if (data != other.data) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier hash, with 0 for a null field, so objects that are equal get
     * the same hash. For example, code 2 with null message and null data gives (31*2+0)*31+0 =
     * 1922.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return MessageFormatter.finishBuilder(byteArrayOf(), 110,
            StringBuilder()
                .append(ByteDecoder.decode(byteArrayOf(), 229))
                .append(code)
                .append(ByteDecoder.decode(byteArrayOf(), 147))
                .append(message)
                .append(ByteDecoder.decode(byteArrayOf(), 32))
                .append(data)
        )
    }
}
