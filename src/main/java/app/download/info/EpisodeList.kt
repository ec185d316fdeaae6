/*
 * Holds a Gson-mapped response with two integer counters read from the keys "aos" and "acs" and a
 * nullable list of TrackInfo entries under "data". Missing keys leave the defaults 0, 0 and null.
 * equals and hashCode cover all three fields, and toString joins decoded label text with the field
 * values before handing the builder to ViewHelper.
 */
package app.download.info

import com.google.gson.annotations.SerializedName
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as ViewHelper
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextCipher

data class EpisodeList(
    @SerializedName("aos") val audioOnlyStreams: Int = 0,
    @SerializedName("acs") val audioCodecs: Int = 0,
    @SerializedName("data") val entries: List<TrackInfo>? = null
) {
    companion object {}

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EpisodeList) return false
        return audioOnlyStreams == other.audioOnlyStreams &&
               audioCodecs == other.audioCodecs &&
               entries == other.entries
    }

    /**
     * This is the usual 31-multiplier hash, where a null list adds 0; counters 1 and 2 with no
     * entries give 1*31+2 = 33, then 33*31+0 = 1023.
     */
    override fun hashCode(): Int {
        var result = audioOnlyStreams
        result = result * 31 + audioCodecs
        result = result * 31 + (entries?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder().apply {
            append(TextCipher.decode(byteArrayOf(), 108))
            append(audioOnlyStreams)
            append(StringDecoder.decode(byteArrayOf(), 150))
            append(audioCodecs)
            append(StringDecoder.decode(byteArrayOf(), 53))
            append(entries)
        }
        return ViewHelper.buildWithTail(byteArrayOf(-96), 137, builder)
    }
}
