package O00000O0.o00O0Ooo.oOooO00O.oOooO00O

import com.google.android.exoplayer2.C

/** ExoPlayer's time constants and conversions under the name the video player uses. */
object o0o0O0OO {
    /** Milliseconds to microseconds; an unset time stays unset. */
    @JvmStatic
    fun oOooO00O(timeMs: Long): Long = C.msToUs(timeMs)
}
