package O00000O0.o00O0Ooo.oOooO00O.oOooO00O

/** The player's playback info: the [timeline] it plays and its playback state ([oOO0o0OO]: 1 idle, 2 buffering, 3 ready, 4 ended). */
class OOOO0o(@JvmField val timeline: oo00ooOo?, @JvmField val oOO0o0OO: Int) {

    /** This info with [playbackState] as its state. */
    fun oOO0O0O(playbackState: Int): OOOO0o = OOOO0o(timeline, playbackState)
}
