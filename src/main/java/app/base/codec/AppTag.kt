package app.base.codec

/** The app's string helper under the name this package's callers use. */
fun appTag(bytes: ByteArray, key: Int): String = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(bytes, key)
