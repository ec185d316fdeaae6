package hashing

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

/** Hashes and encodes text for request signing (okio's ByteString). */
object HashUtils {
    /** The UTF-8 bytes of [text]. */
    fun hash(text: String): Bytes = Bytes(text.encodeUtf8())

    class Bytes(private val bytes: ByteString) {
        /** The MD5 digest of these bytes. */
        fun encode(): Bytes = Bytes(bytes.md5())

        /** These bytes in lower-case hex. */
        fun text(): String = bytes.hex()

        /** These bytes in Base64. */
        fun encodedText(): String = bytes.base64()
    }
}
