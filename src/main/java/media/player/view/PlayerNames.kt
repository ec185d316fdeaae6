package media.player.view

import O00000O0.o00O0Ooo.oOooO00O.oOooO00O.oo00O0o0
import androidx.lifecycle.MutableLiveData
import com.google.android.exoplayer2.ui.PlayerView

/** Sets the value, as the player's listeners report on the main thread. */
fun <T> MutableLiveData<T>.o0o0000o(value: T) {
    this.value = value
}

/** Shows the video of [player]. */
fun PlayerView.setPlayer(player: oo00O0o0) {
    setPlayer(player.exo)
}

/** A state change of the player, under the name the wallpaper detail page observes it by. */
typealias PlayerEvent = PhotoIds
