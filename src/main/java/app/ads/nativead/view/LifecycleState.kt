package app.ads.nativead.view

import app.http.request.model.UiState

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

    /** The state that the request's caller is told of, or null for the states it is not told of. */
    fun uiState(): UiState? = when (this) {
        LOADED, AD_READY -> UiState.READY
        SHOW, IMPRESSION -> UiState.SHOWN
        CLICK, INTERACTION -> UiState.CLICKED
        COMPLETE -> UiState.Finished
        CLOSE, AD_DISMISSED -> UiState.CLOSED
        ERROR, TIMEOUT -> UiState.FAILED
        BLOCKED -> UiState.BLOCKED
        else -> null
    }
}
