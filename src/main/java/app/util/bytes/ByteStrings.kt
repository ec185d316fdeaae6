package app.util.bytes

import java.nio.charset.Charset

/** The string helper that hands an embedded byte array back as a string, as it is. */
object ByteStrings {
    fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: Charset): String = String(out, charset)
}
