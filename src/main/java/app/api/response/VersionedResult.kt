/*
 * Serializable pair of a typed result, read from the JSON key res, and a version string that
 * defaults to empty and is seen only in toString.
 */
package app.api.response

import com.google.gson.annotations.SerializedName as o0OoooOo
import java.io.Serializable

class VersionedResult<T> : Serializable {
    @o0OoooOo("res")
    private var result: T? = null
    @o0OoooOo("version")
    private var version: String = ""
    /**
     * Null when no result has been set.
     */
    fun getResult(): T? {
        return result
    }

    override fun toString(): String {
        return O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 186) + version +
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 217) + result + ")"
    }


}
