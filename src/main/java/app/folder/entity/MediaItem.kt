/*
 * Holds one media entry's id, name, locations, bucket, MIME type and optional duration as an
 * immutable data class, which also gives it equality and copy. Its text form is built in toString.
 */
package app.folder.entity

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as ByteStringDecoder
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

// 媒体项数据模型
data class MediaItem(
    val id: Long,
    val name: String,
    val path: String,
    val bucketName: String,
    val thumbnail: String,
    val mimeType: String,
    val duration: String?
) {
    /**
     * Alternates decoded strings with each field in declaration order, from id to duration. A null
     * duration is appended as "null". The finished builder goes through
     * MessageFormatter.decodeAppend, and that result is returned.
     */
    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decryptString(byteArrayOf(), 149)).append(id)
            .append(ByteStringDecoder.decode(byteArrayOf(), 210)).append(name)
            .append(StringDecoder.decryptString(byteArrayOf(), 69))
            .append(path)
            .append(StringDecoder.decryptString(byteArrayOf(), 82))
            .append(bucketName)
            .append(ByteStringDecoder.decode(byteArrayOf(), 143)).append(thumbnail)
            .append(StringDecoder.decryptString(byteArrayOf(), 217))
            .append(mimeType)
            .append(ByteStringDecoder.decode(byteArrayOf(), 235)).append(duration)
        return MessageFormatter.decodeAppend(byteArrayOf(110), 71, builder)
    }
}
