package O00000O0.o00O0Ooo.oOooO00O.oOooO00O

import android.net.Uri

/** A media item, as the video player builds the properties of the one it plays. */
class oOO000oo {

    /** The playback properties of an item: its address ([oOooO00O]) and cache key ([oOooOOO0]). */
    class ooooOOOo(
        @JvmField val oOooO00O: Uri,
        @JvmField val mimeType: String?,
        @JvmField val drmConfiguration: Any?,
        @JvmField val adsConfiguration: Any?,
        @JvmField val streamKeys: List<*>,
        @JvmField val oOooOOO0: String?,
        @JvmField val subtitles: List<*>,
        @JvmField val tag: Any?,
        @JvmField val imageDurationMs: Any?
    )
}
