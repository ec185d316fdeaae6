package O00000O0.o00O0Ooo.oOooO00O.oOooO00O

/** The player, as its listeners are named. */
interface O0OOo0 {

    /** Hears the player's play-when-ready flag and playback state. */
    interface oOooO00O {
        /** The play-when-ready flag changed, for [reason]. */
        fun o0OoO0Oo(playWhenReady: Boolean, reason: Int) {}

        /** The playback state changed (1 idle, 2 buffering, 3 ready, 4 ended). */
        fun oOO0O0o(playbackState: Int) {}
    }
}
