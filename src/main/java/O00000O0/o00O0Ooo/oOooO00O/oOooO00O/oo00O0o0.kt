package O00000O0.o00O0Ooo.oOooO00O.oOooO00O

import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.util.SparseArray
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.video.VideoSize
import java.util.concurrent.CopyOnWriteArraySet
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o00OO00O.o0o0O0OO
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.oOO0OO.oo0ooOoo_2

/** The video player over ExoPlayer ([exo]): its playlist side ([oOO0o0OO]), audio attributes, audio focus and analytics. */
class oo00O0o0(builder: oOoOO000) {

    /** The player's builder; [oooOooOO] tells whether a player was built from it. */
    class oOoOO000(@JvmField val context: Context) {
        @JvmField
        var oooOooOO = false
    }

    val exo: ExoPlayer = ExoPlayer.Builder(builder.context).build()

    @JvmField
    val oOO0o0OO = o0OO0O00(exo)

    @JvmField
    val oOooOoO = Analytics()

    /** Whether the player is released. */
    @JvmField
    var oOOOO00 = false

    @JvmField
    var oOOO0000: AudioAttributes = AudioAttributes.DEFAULT

    @JvmField
    val o0O0o0 = StreamVolume()

    /** The listeners of the player's audio attributes. */
    @JvmField
    val oOO0O0O: MutableSet<AudioListener> = CopyOnWriteArraySet()

    @JvmField
    val oOO0oo00 = AudioFocus()

    val playbackState: Int
        get() = exo.playbackState

    /** Fails when called off the player's thread. */
    fun o00O0OOo() {
        check(Looper.myLooper() == exo.applicationLooper) { "Player is accessed on the wrong thread" }
    }

    /** Adds a listener of the video's size. */
    fun oO00OOO(listener: o0o0O0OO) {
        exo.addListener(object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                listener.oOooO00O(
                    videoSize.width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio
                )
            }
        })
    }

    /** Adds a listener of the play-when-ready flag and the playback state. */
    fun OooOO0o(listener: O0OOo0.oOooO00O) {
        exo.addListener(object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                listener.o0OoO0Oo(playWhenReady, reason)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                listener.oOO0O0o(playbackState)
            }
        })
    }

    /** Sets the play-when-ready flag. */
    fun o000o0oO(playWhenReady: Boolean) {
        exo.playWhenReady = playWhenReady
    }

    /** The play-when-ready flag. */
    fun o0OoO00O(): Boolean = exo.playWhenReady

    /** Hands [payload] to the renderers of [trackType] as message [messageType] (3: audio attributes). */
    fun oooooOoo(trackType: Int, messageType: Int, payload: Any?) {
        if (messageType == MSG_SET_AUDIO_ATTRIBUTES && payload is AudioAttributes) {
            exo.setAudioAttributes(payload, false)
        }
    }

    /** Plays when [playWhenReady] and the audio focus allows it ([playerCommand] -1: do not play). */
    fun oo000oO(playWhenReady: Boolean, playerCommand: Int, reason: Int) {
        exo.playWhenReady = playWhenReady && playerCommand != PLAYER_COMMAND_DO_NOT_PLAY
    }

    /** Prepares the player, after the playlist changes sent before. */
    fun prepare() {
        oOO0o0OO.oOO0O0O.oOO0oo00.post { exo.prepare() }
    }

    /** A listener of the player's audio attributes. */
    interface AudioListener {
        fun oOO0o0OO()
    }

    /** The audio stream whose volume the player follows. */
    class StreamVolume {
        var streamType = 3

        fun o0OoooOo(streamType: Int) {
            this.streamType = streamType
        }
    }

    /** The player's audio focus: asked for with its audio attributes while it plays. */
    inner class AudioFocus {
        fun o0OoooOo(audioAttributes: AudioAttributes?) {
            exo.setAudioAttributes(audioAttributes ?: AudioAttributes.DEFAULT, audioAttributes != null)
        }

        /** The command for [playWhenReady] in [playbackState]: 1 play when ready, -1 do not play. */
        fun O00000O0(playWhenReady: Boolean, playbackState: Int): Int =
            if (playWhenReady) PLAYER_COMMAND_PLAY_WHEN_READY else PLAYER_COMMAND_DO_NOT_PLAY
    }

    /** The player's analytics: the time of each event ([ooo0ooo]), the last time of each event kind, its listeners. */
    class Analytics {
        @JvmField
        val oOooOoO = SparseArray<Long>()

        @JvmField
        val o0o0000o = Listeners()

        fun ooo0ooo(): Long = SystemClock.elapsedRealtime()
    }

    /** The analytics listeners, with the events queued for them until [oOooO00O]. */
    class Listeners {
        val listeners: MutableSet<oo0ooOoo_2.Listener> = CopyOnWriteArraySet()
        private val queued = ArrayList<oo0ooOoo_2>()

        fun oOoOO000(eventFlag: Int, event: oo0ooOoo_2) {
            queued.add(event)
        }

        fun oOooO00O() {
            val events = ArrayList(queued)
            queued.clear()
            for (event in events) {
                for (listener in listeners) {
                    event.invoke(listener)
                }
            }
        }
    }

    companion object {
        const val MSG_SET_AUDIO_ATTRIBUTES = 3
        const val PLAYER_COMMAND_DO_NOT_PLAY = -1
        const val PLAYER_COMMAND_PLAY_WHEN_READY = 1

        /** The reason of a play-when-ready change: 2 for audio focus, else 1 (the user). */
        @JvmStatic
        fun o0OOoOOO(playWhenReady: Boolean, playerCommand: Int): Int =
            if (playWhenReady && playerCommand != PLAYER_COMMAND_PLAY_WHEN_READY) 2 else 1
    }
}
