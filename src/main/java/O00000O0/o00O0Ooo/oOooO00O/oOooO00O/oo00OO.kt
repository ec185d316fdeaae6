package O00000O0.o00O0Ooo.oOooO00O.oOooO00O

import android.os.Handler
import android.os.Message
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o000O000.o0o00o

/** The player's internal side: messages to it ([oOO0oo00]) run in order on the player's thread. */
class oo00OO(private val player: ExoPlayer) {

    @JvmField
    val oOO0oo00 = Messages()

    /** The playlist that a set-media-sources message (17) hands over, with its first window and start position. */
    class oOooO00O(
        @JvmField val holders: List<Oo0o0OO.o0OoooOo>,
        @JvmField val shuffleOrder: o0o00o,
        @JvmField val windowIndex: Int,
        @JvmField val positionUs: Long,
        @JvmField val tag: Any?
    )

    inner class Messages {
        private val handler = Handler(player.applicationLooper) { message ->
            if (message.what == MSG_SET_MEDIA_SOURCES) {
                setMediaSources(message.obj as oOooO00O)
                true
            } else {
                false
            }
        }

        /** The message [what] with [obj], for [Message.sendToTarget]. */
        fun o0OoooOo(what: Int, obj: Any?): Message = handler.obtainMessage(what, obj)

        /** Runs [action] after the messages sent so far. */
        fun post(action: Runnable) {
            handler.post(action)
        }
    }

    private fun setMediaSources(playlist: oOooO00O) {
        val sources = playlist.holders.map { it.oOooO00O.source.mediaSource }
        if (playlist.windowIndex == C.INDEX_UNSET) {
            player.setMediaSources(sources, true)
        } else {
            player.setMediaSources(sources, playlist.windowIndex, C.usToMs(playlist.positionUs))
        }
        player.setShuffleOrder(playlist.shuffleOrder.order)
    }

    companion object {
        const val MSG_SET_MEDIA_SOURCES = 17
    }
}
