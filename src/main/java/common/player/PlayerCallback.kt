package common.player

import androidx.media2.common.SessionPlayer
import androidx.media2.player.MediaPlayer

/** Starts the video once the player has prepared it. */
class PlayerCallback(private val player: MediaPlayer) : Runnable {

    override fun run() {
        if (player.playerState == SessionPlayer.PLAYER_STATE_PAUSED) {
            player.play()
        }
    }
}
