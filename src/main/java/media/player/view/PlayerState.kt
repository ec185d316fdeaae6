package media.player.view

/** The video player's states, as it reports them. */
enum class PlayerState {
    IDLE,
    BUFFERING,
    READY,
    ENDED,
    PAUSED
}
