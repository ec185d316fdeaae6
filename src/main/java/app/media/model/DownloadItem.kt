/*
 * Holds one downloadable media file's name, format details, size, location, status and category as
 * mutable fields, with value equality over all twelve of them. The timestamp and size properties
 * return duration and fileSize under other names for callers that sort. toString builds a text
 * form from decoded labels and a subset of the fields.
 */
package app.media.model

import android.net.Uri
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher
import app.selection.model.MediaItem
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher

class DownloadItem(
    var name: String = "",
    var quality: Int = 0,
    var channels: Int = 0,
    var mimeType: String = "",
    var codec: String = "",
    var duration: Long = 0L,
    var fileSize: Long = 0,
    var path: String = "",
    var category: MediaItem? = null,
    var status: Int = -1,
    var uri: Uri? = null,
    var tag: String = "",
) {
    /** The date under the name the media grid sorts and groups by. */
    val timestamp: Long
        get() = duration

    /** The file size under the name the media grid sorts by. */
    val size: Long
        get() = fileSize

    /**
     * Two items are equal only when every constructor field matches. category and uri are compared
     * with their own equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DownloadItem) return false

        return name == other.name &&
                quality == other.quality &&
                channels == other.channels &&
                mimeType == other.mimeType &&
                codec == other.codec &&
                duration == other.duration &&
                fileSize == other.fileSize &&
                path == other.path &&
                category == other.category &&
                status == other.status &&
                uri == other.uri &&
                tag == other.tag
    }

    /**
     * Hashes the same twelve fields as equals, so equal items hash alike. A null category or uri
     * adds 0. Every field is a var, so changing one while the item is in a hash set or is a map
     * key leaves it in the wrong bucket.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + quality
        result = 31 * result + channels
        result = 31 * result + mimeType.hashCode()
        result = 31 * result + codec.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + fileSize.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + status
        result = 31 * result + (uri?.hashCode() ?: 0)
        result = 31 * result + tag.hashCode()
        return result
    }

    /**
     * Joins decoded labels with name, quality, channels, mimeType, codec, fileSize and path.
     * duration, category, status, uri and tag do not appear.
     */
    override fun toString(): String {
        return TextCipher.decode(byteArrayOf(), 176) + name +
                StringCipher.decode(byteArrayOf(), 190) + quality +
                TextCipher.decode(byteArrayOf(), 27) + channels +
                TextCipher.decode(byteArrayOf(), 217) + mimeType +
                StringCipher.decode(byteArrayOf(), 206) + codec +
                TextCipher.decode(byteArrayOf(), 249) + fileSize +
                TextCipher.decode(byteArrayOf(), 204) + path
    }
}
