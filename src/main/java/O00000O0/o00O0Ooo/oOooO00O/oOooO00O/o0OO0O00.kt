package O00000O0.o00O0Ooo.oOooO00O.oOooO00O

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.ShuffleOrder
import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o000O000.o0o00o

/** The player's playlist side: the entries it holds ([o0OoO00O]), their shuffle order, its playback info and its internal side. */
class o0OO0O00(private val player: ExoPlayer) {

    /** An entry of the playlist: its id and its timeline. */
    class oOooO00O(@JvmField val uid: Any, @JvmField val timeline: Timeline)

    @JvmField
    val o0OoO00O: MutableList<oOooO00O> = ArrayList()

    /** The operations sent to the internal side that it has not acknowledged. */
    @JvmField
    var oo0ooOoo = 0

    /** Whether sources are prepared only when they are played. */
    @JvmField
    val oOooOoO = true

    @JvmField
    var o000O0Oo = o0o00o(ShuffleOrder.DefaultShuffleOrder(0))

    @JvmField
    var oO00o0 = OOOO0o(null, player.playbackState)

    @JvmField
    val oOO0O0O = oo00OO(player)

    /** Whether the player is in shuffle mode. */
    val o000o0oO: Boolean
        get() = player.shuffleModeEnabled

    /** The current window. */
    fun oO00OOO(): Int = player.currentMediaItemIndex

    fun getCurrentPosition(): Long = player.currentPosition

    /** Removes the entries from [fromIndex] to [toIndex] (exclusive). */
    fun oOOOO00(fromIndex: Int, toIndex: Int) {
        for (i in toIndex - 1 downTo fromIndex) {
            o0OoO00O.removeAt(i)
        }
        o000O0Oo = o000O0Oo.remove(fromIndex, toIndex)
    }

    /** [playbackInfo] on [timeline]. */
    fun o0OoO0Oo(playbackInfo: OOOO0o, timeline: oo00ooOo, periodPosition: Pair<Int, Long>?): OOOO0o =
        OOOO0o(timeline, playbackInfo.oOO0o0OO)

    /** The window and position to start at on [timeline]: [windowIndex] when it has it, else its first window; none on an empty timeline. */
    fun ooOOO0Oo(timeline: oo00ooOo, windowIndex: Int, windowPositionMs: Long): Pair<Int, Long>? {
        if (timeline.oooOooOO()) {
            return null
        }
        val index = if (windowIndex in 0 until timeline.O00000O0) windowIndex else timeline.oOooO00O(o000o0oO)
        return Pair(index, windowPositionMs)
    }

    /** Takes [playbackInfo] as the player's. */
    fun oooooOoo(
        playbackInfo: OOOO0o,
        positionDiscontinuity: Boolean,
        discontinuityReason: Int,
        timelineChangeReason: Int,
        playWhenReadyChangeReason: Int,
        seekProcessed: Boolean
    ) {
        oO00o0 = playbackInfo
    }

    fun setRepeatMode(repeatMode: Int) {
        player.repeatMode = repeatMode
    }
}
