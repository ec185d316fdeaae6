/*
 * Describes one media item by title, artist, duration in milliseconds, URL and image path, with
 * equality and hashing over all five fields; CardState and EntryList compare and hash their
 * entries through these methods.
 */
package app.store.model

class MediaEntry(
    val title: String?,
    val artist: String?,
    val durationMs: Long,
    val url: String,
    val imagePath: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is MediaEntry &&
            title == other.title &&
            artist == other.artist &&
            durationMs == other.durationMs &&
            url == other.url &&
            imagePath == other.imagePath
    }

    override fun hashCode(): Int {
        // A null title or artist contributes 0, so an entry lacking both still hashes from its
        // remaining fields.
        var h = title?.hashCode() ?: 0
        h = h * 31 + (artist?.hashCode() ?: 0)
        // A Long hashes as the XOR of its upper and lower 32 bits, so 5000L contributes 5000.
        h = h * 31 + durationMs.hashCode()
        h = h * 31 + url.hashCode()
        h = h * 31 + imagePath.hashCode()
        return h
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 209)).append(title)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 72)).append(artist)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 239)).append(durationMs)
            .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 51)).append(url)
            .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 115)).append(imagePath)
        return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 174, builder)
    }
}
