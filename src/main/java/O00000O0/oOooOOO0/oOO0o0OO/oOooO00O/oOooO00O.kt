package O00000O0.oOooOOO0.oOO0o0OO.oOooO00O

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/** The app's decode-and-build helper. */
object oOooO00O {
    /** Appends the string of [bytes] to [builder] and returns the whole text. */
    @JvmStatic
    fun OoO00(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.o0o00o(bytes, key)).toString()
}
