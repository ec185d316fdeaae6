package app.text.builder.impl.core

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/** Appends a hidden string, then a value, to a builder. */
object StringAppender {
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(StringDecoder.o0o00o(bytes, key)).append(value)
}
