package media.player.view

/** A state change of the video player. */
data class PhotoIds(val state: PlayerState)
