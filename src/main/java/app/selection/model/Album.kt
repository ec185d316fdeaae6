package app.selection.model

import android.text.TextUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

/**
 * 代表一个媒体相册（相册）的数据模型。
 *
 * 此类用于封装相册的基本信息，如ID、名称、内容数量以及封面图片路径。
 *
 * @property id 相册的唯一标识符。
 * @property name 相册的名称。
 * @property count 相册中包含的内容数量。
 * @property coverPath 相册封面图片的路径。
 * @property url 相册的URL。
 */
class Album {
    var id: String = ""
    var name: String = ""
    var count: Int = 0
    var coverPath: String = ""
    var url: String = ""
    var isRemote: Boolean = false

    /**
     * 比较此对象与另一个对象是否相等。
     * 该方法仅比较相册的 [id] 是否相同，而不比较对象引用或整个对象内容。
     *
     * @param other 要比较的另一个 [Any] 对象。
     * @return 如果 [other] 是一个 [Album] 类型，并且其 [id] 与此对象的 [id] 相同，则返回 true；否则返回 false。
     */
    override fun equals(other: Any?): Boolean {
        return (other is Album) && TextUtils.equals(other.id, id)
    }

    /**
     * 判断 [url] 是否包含特定标记。
     */
    fun hasUrlMarker(): Boolean {
        return url.contains(TextDecoder.decode(byteArrayOf(), 56))
    }

    /**
     * 返回基于 [id] 的哈希码值，与 [equals] 保持一致。
     *
     * @return 对象的哈希码值
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 45)).append(id)
            .append(StringDecoder.decode(byteArrayOf(), 86)).append(name)
            .append(TextDecoder.decode(byteArrayOf(), 54)).append(count)
            .append(StringDecoder.decode(byteArrayOf(), 130)).append(coverPath)
            .append(StringDecoder.decode(byteArrayOf(), 207)).append(url)
        return MessageFormatter.close(byteArrayOf(-125), 170, builder)
    }
}
