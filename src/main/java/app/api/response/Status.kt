/*
 * Status record that Gson maps from JSON, holding a name, a code and a status string. isOk reduces
 * the status string to a boolean. toString builds all three fields into a StringBuilder and passes
 * that builder to a helper.
 */
package app.api.response

import com.google.gson.annotations.SerializedName as o0OoooOo
import java.io.Serializable

class Status : Serializable {

    @o0OoooOo("name")
    private val name: String = ""
    @o0OoooOo("c")
    private val code: String = ""
    @o0OoooOo("status")
    private val status: String = ""

    fun getName(): String {
        return name
    }

    fun getCode(): String {
        return code
    }

    /**
     * True only when the status string exactly equals the value the helper returns; the comparison
     * is case-sensitive.
     */
    fun isOk(): Boolean {
        return status == oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 197)
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 131)).append(name)
                .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 139)).append(code)
                .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 72)).append(status)
        // The filled builder is handed to the helper, and whatever string the helper returns is
        // what toString gives back.
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 38, builder)
    }


}
