/*
 * Maps a response's "imgArr" key onto a list of WallpaperItem that callers can only read.
 * Equality, hashing and the formatted toString all depend on that one list.
 */
package app.net.model

import com.google.gson.annotations.SerializedName as o0OoooOo
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter

class ImageListResponse {

    /**
     * 图片列表
     */
    @o0OoooOo("imgArr")
    var images: List<WallpaperItem> = emptyList()
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageListResponse) return false
        if (images != other.images) return false
        return true
    }

    override fun hashCode(): Int {
        // Returns 0 for a null list, which matches equals treating two null lists as equal.
        return images?.hashCode() ?: 0
    }

    override fun toString(): String {
        return MessageFormatter.closeBuilder(byteArrayOf(-31), 200,
            StringBuilder()
                .append(StringDecoder.decryptString(byteArrayOf(), 42))
                .append(images)
        )
    }
}
