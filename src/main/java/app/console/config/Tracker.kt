/*
 * Loading this object calls StringDecoder twice and TextDecoder once, using none of the three
 * results.
 */
package app.console.config

import O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O as TextDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

object Tracker {
    init {
        StringDecoder.o0o00o(byteArrayOf(95, 110), 49)
        TextDecoder.oOooO00O(byteArrayOf(), 239)
        StringDecoder.o0o00o(byteArrayOf(), 202)
    }
}
