package O00000O0.o00O0Ooo.oOooO00O.oOooO00O.o000O000

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MediaSource

/** A media source of the player's playlist: the ExoPlayer source it plays and the item it stands for. */
interface oo0oOo0O {
    val mediaItem: MediaItem

    val mediaSource: MediaSource
}
