package O00000O0.o00O0Ooo.oOooO00O.oOooO00O.OooOooO

import com.google.android.exoplayer2.audio.AudioAttributes

/** ExoPlayer's audio attributes, with the default ones under the name the video player reads. */
object o0O0o0_2 {
    @JvmField
    val ooooOOOo: AudioAttributes = AudioAttributes.DEFAULT
}
