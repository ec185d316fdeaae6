package media.player.view

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Pauses [player] when its page pauses. */
class PlayerLifecycleObserver(private val player: VideoPlayerView) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        player.pause()
    }
}
