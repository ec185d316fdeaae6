/*
 * Extends oOoOO000 with String and Int and carries one-time setup calls in nested objects.
 */
package app.loader

import oooO000.oOooO00O.oOooO00O.O00000O0.oOoOO000

interface onEmptyState : oOoOO000<String, Int> {
    /**
     * Its init block runs the four calls once, the first time Holder is accessed.
     */
    object Holder {
        init {
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 221)
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 101)
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 56)
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 139)
        }
    }

    companion object {
        val begin: Boolean = run {
            // Touching Holder first makes its four calls run before the ones below, and begin then
            // always ends as true.
            Holder
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 21)
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 101)
            oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 177)
            O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 140)
            true
        }
    }
}
