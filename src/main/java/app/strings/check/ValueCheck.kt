package app.strings.check

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/** Compares a value with one that the code holds as bytes. */
object ValueCheck {

    /** True when [value], as text, is the string of [bytes]. */
    fun matches(bytes: ByteArray, key: Int, value: Any?): Boolean =
        StringDecoder.decode(bytes, key) == value.toString()
}
