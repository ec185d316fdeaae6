package app.ads.nativead.view

/**
 * The states that an ad request passes through, as its callbacks report them, in the order that the
 * state numbers of its readers take them (3 loaded, 4 failed and may load again, 8 on closed and done).
 */
enum class LifecycleState {
    INITIAL,
    REQUESTED,
    WAITING,
    LOADED,
    ERROR,
    SHOW,
    COMPLETE,
    CLICK,
    CLOSE,
    TIMEOUT,
    FINISHED,
    LOADING,
    IDLE,
    fragment,
    onPause,
    BLOCKED,
    QUEUED,
    AD_LOADED,
    AD_READY,
    AD_RESERVED,
    IMPRESSION,
    INTERACTION,
    AD_DISMISSED,
    AD_LOCKED;

    /** True for the states after which the request reports nothing more of its own. */
    val isTerminal: Boolean
        get() = this == COMPLETE || this == CLOSE || this == ERROR || this == TIMEOUT
}
