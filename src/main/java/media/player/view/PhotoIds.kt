package media.player.view

/** A state change of the video player. */
data class PhotoIds(val state: PlayerState) {

    /**
     * The player's states under the names the wallpaper detail page reads them by: ready, played to its end,
     * paused (the page shows the picture again) and idle, where the player falls back after a failed load.
     */
    object State {
        val PLAY_READY = PlayerState.READY
        val PLAY_COMPLETE = PlayerState.ENDED
        val HIDE_LOADING = PlayerState.PAUSED
        val NETWORK_ERROR = PlayerState.IDLE
    }
}
