package O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o00

import com.google.android.exoplayer2.util.Util

/** ExoPlayer's utilities under the names the video player calls. */
object oO0O0O {
    /** Whether [a] and [b] are equal, nulls included. */
    @JvmStatic
    fun oOooO00O(a: Any?, b: Any?): Boolean = Util.areEqual(a, b)

    /** The audio stream type that an audio usage plays on. */
    @JvmStatic
    fun oo0ooOoo(usage: Int): Int = Util.getStreamTypeForAudioUsage(usage)
}
