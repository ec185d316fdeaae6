package O00000O0.o00O0Ooo.oOooO00O.oOooO00O

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.SinglePeriodTimeline
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o000O000.oo0oOo0O

/** The player's playlist of media sources. */
class Oo0o0OO {

    /** A playlist entry: its source, masked until it is prepared ([oOooO00O]), and its id ([oOoOO000]). */
    class o0OoooOo(mediaSource: oo0oOo0O, useLazyPreparation: Boolean) {
        @JvmField
        val oOooO00O = MaskingSource(mediaSource, useLazyPreparation)

        @JvmField
        val oOoOO000: Any = Any()
    }

    /** A source as the playlist shows it before it is prepared: one window of unknown length ([o0O0o0]). */
    class MaskingSource(@JvmField val source: oo0oOo0O, @JvmField val useLazyPreparation: Boolean) {
        @JvmField
        val o0O0o0: Timeline = SinglePeriodTimeline(C.TIME_UNSET, false, false, false, null, source.mediaItem)
    }
}
