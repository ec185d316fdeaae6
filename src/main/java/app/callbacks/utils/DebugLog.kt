package app.callbacks.utils

import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

object DebugLog {
    private val instance = o0OoooOo.ooooOOOo(oOooO00O.o0o00o(byteArrayOf(), 217))
    fun logDebug(tag: String, message: String) {
        instance.O00000O0("$tag $message")
    }

    /** [logDebug] under the name the install popup calls. */
    fun d(tag: String, message: String) = logDebug(tag, message)

    fun logInfo(str1: String, str2: String) {
        instance.o0OoooOo("$str1 $str2")
    }
}
