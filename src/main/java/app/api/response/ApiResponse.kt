/*
 * Generic envelope that Gson fills from an API reply. It holds an error number, a sid string and a
 * typed data payload. Only the payload is exposed, through getData.
 */
package app.api.response

import com.google.gson.annotations.SerializedName as o0OoooOo
import java.io.Serializable

open class ApiResponse<T> : Serializable {
    @o0OoooOo("errno")
    private var errno: Int = -1
    @o0OoooOo("sid")
    private var sid: String = ""
    @o0OoooOo("data")
    private var data: T? = null

    fun getData(): T? {
        return data
    }

    override fun toString(): String {
        return oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 71) + errno +
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 84) +
                sid + oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 167) + data + ")"
    }


}
