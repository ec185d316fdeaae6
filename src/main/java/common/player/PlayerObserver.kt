package common.player

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media2.common.SessionPlayer
import androidx.media2.player.MediaPlayer

/** Pauses the video while its page is paused, plays it again on resume and closes the player with the page. */
class PlayerObserver(private val player: MediaPlayer) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        if (player.playerState == SessionPlayer.PLAYER_STATE_PAUSED) {
            player.play()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        if (player.playerState == SessionPlayer.PLAYER_STATE_PLAYING) {
            player.pause()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        player.close()
    }
}
