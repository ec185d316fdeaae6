package app.ui

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

object ConfigHolder {
    // Decodes a string when the object is loaded; the result is not kept.
    init {
        StringCipher.decode(byteArrayOf(), 30)
    }
}
