package O00000O0.o00O0Ooo.oOooO00O.oOooO00O

/** A seek to [windowIndex] at [positionMs] that [timeline] has no window for. */
class o0o0OOOO(
    @JvmField val timeline: oo00ooOo,
    @JvmField val windowIndex: Int,
    @JvmField val positionMs: Long
) : IllegalStateException()
