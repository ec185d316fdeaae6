/*
 * Holds one media file's metadata and carries it between Android components through Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the ten fields in the same order with
 * matching read and write calls, since a Parcel stores no field names. equals and hashCode both
 * cover all ten fields, so items with identical values act as the same key in sets and maps.
 * isVideo and isImage test mimeType against marker strings and are false when mimeType is null.
 */
package app.selection.model

import android.os.Parcel
import android.os.Parcelable
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder

/**
 * 表示单个媒体文件的数据模型。
 *
 * 该类实现了 [Parcelable] 接口，包含媒体文件的元数据，如ID、标题、路径、大小等。
 *
 * @property id 媒体文件的标识符。
 * @property title 文件的名称（可选）。
 * @property path 文件路径。
 * @property size 文件大小。
 * @property mimeType 文件的 MIME 类型。
 * @property dateAdded 文件被添加的时间戳。
 * @property bucketName 文件所在的相册名称。
 * @property thumbnail 缩略图的路径或标识符（可选）。
 * @property uri 文件的URI。
 * @property extra 其他附加信息。
 */
class MediaItem(
    val id: Long? = 0,
    val title: String? = "",
    val path: String? = "",
    val size: Long? = 0,
    val mimeType: String? = "",
    val dateAdded: Long = 0,
    val bucketName: String? = "",
    val thumbnail: String? = "",
    val uri: String? = "",
    val extra: String? = null
) : Parcelable {

    /**
     * 判断 MIME 类型是否包含第一种媒体类型标记。
     * @return 包含则返回 true，否则返回 false。
     */
    val isVideo: Boolean
        get() = mimeType?.contains(TextDecoder.decode(byteArrayOf(), 140)) == true

    /**
     * 判断 MIME 类型是否包含第二种媒体类型标记。
     * @return 包含则返回 true，否则返回 false。
     */
    val isImage: Boolean
        get() = mimeType?.contains(TextDecoder.decode(byteArrayOf(), 15)) == true

    /**
     * 将对象数据写入 [Parcel]。
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id and size are nullable Long, so writeValue is used; it writes a type tag that lets
        // null survive the round trip, which writeLong cannot do.
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(path)
        parcel.writeValue(size)
        parcel.writeString(mimeType)
        // dateAdded is non-null, so it uses writeLong, and createFromParcel must read it with
        // readLong at this same position.
        parcel.writeLong(dateAdded)
        parcel.writeString(bucketName)
        parcel.writeString(thumbnail)
        parcel.writeString(uri)
        parcel.writeString(extra)
    }

    /**
     * 描述 Parcelable 实例的特殊对象的类型。
     * @return 返回 0。
     */
    override fun describeContents(): Int {
        // No file descriptors are written, so no special contents flag is reported.
        return 0
    }

    /** Reads an item back in the order [writeToParcel] writes it. */
    companion object CREATOR : Parcelable.Creator<MediaItem> {
        /**
         * Each read mirrors the write at the same position: readValue cast to Long? for id and
         * size, readLong for dateAdded, and readString for the rest; reordering here or in
         * writeToParcel shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel): MediaItem = MediaItem(
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as Long?,
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Required by Parcelable.Creator for building typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<MediaItem?> = arrayOfNulls(size)
    }

    /**
     * 比较此对象与另一个对象是否相等。
     * 对于两个 [MediaItem] 对象，此方法会逐个比较它们的所有属性。
     * @param other 要比较的另一个对象。
     * @return 如果所有属性都相等，则返回 true，否则返回 false。
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaItem) return false

        // Nullable fields compare with Kotlin ==, so two null titles count as equal.
        return id == other.id &&
                title == other.title &&
                path == other.path &&
                size == other.size &&
                mimeType == other.mimeType &&
                dateAdded == other.dateAdded &&
                bucketName == other.bucketName &&
                thumbnail == other.thumbnail &&
                uri == other.uri &&
                extra == other.extra
    }

    /**
     * 返回此对象的哈希码。
     * 它基于与 [equals] 方法相同的一组属性，以确保哈希码的一致性。
     * @return 哈希码值。
     */
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null as 0, over the same
        // fields as equals; an item with every nullable field null and dateAdded 0 hashes to 0.
        var result = id?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        result = 31 * result + (mimeType?.hashCode() ?: 0)
        result = 31 * result + dateAdded.hashCode()
        result = 31 * result + (bucketName?.hashCode() ?: 0)
        result = 31 * result + (thumbnail?.hashCode() ?: 0)
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    /**
     * 返回此对象的字符串表示形式。
     * @return 包含所有属性值的字符串。
     */
    override fun toString(): String {
        // Each field is appended after its label segment, and a null field appears as the text
        // null.
        val builder = StringBuilder()
            .append(StringDecoder.decode(byteArrayOf(), 160)).append(id)
            .append(TextDecoder.decode(byteArrayOf(), 95)).append(title)
            .append(TextDecoder.decode(byteArrayOf(), 38)).append(path)
            .append(StringDecoder.decode(byteArrayOf(), 16)).append(size)
            .append(TextDecoder.decode(byteArrayOf(), 206)).append(mimeType)
            .append(TextDecoder.decode(byteArrayOf(), 151)).append(dateAdded)
            .append(StringDecoder.decode(byteArrayOf(), 81)).append(bucketName)
            .append(StringDecoder.decode(byteArrayOf(), 41)).append(thumbnail)
            .append(StringDecoder.decode(byteArrayOf(), 16)).append(uri)
            .append(TextDecoder.decode(byteArrayOf(), 176)).append(extra)
        return MessageFormatter.finish(byteArrayOf(), 252, builder)
    }
}
