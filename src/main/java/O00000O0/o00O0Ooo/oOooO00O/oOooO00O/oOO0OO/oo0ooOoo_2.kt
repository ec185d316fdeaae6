package O00000O0.o00O0Ooo.oOooO00O.oOooO00O.oOO0OO

import com.google.android.exoplayer2.audio.AudioAttributes

/** The analytics event of new audio attributes at [eventTime], handed to each analytics listener. */
class oo0ooOoo_2(private val eventTime: Long, private val audioAttributes: AudioAttributes) {

    fun invoke(listener: Listener) {
        listener.onAudioAttributesChanged(eventTime, audioAttributes)
    }

    /** An analytics listener of the player's audio. */
    interface Listener {
        fun onAudioAttributesChanged(eventTime: Long, audioAttributes: AudioAttributes)
    }
}
