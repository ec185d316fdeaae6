package app.http.request.model

/**
 * States of an ad request as its callbacks report them; callers match them by ordinal
 * (2 ready, 3 shown, 4 clicked, 6 closed, 7 failed), so the order is part of the contract.
 */
enum class UiState {
    UNAVAILABLE,
    BLOCKED,
    READY,
    SHOWN,
    CLICKED,
    Finished,
    CLOSED,
    FAILED;

    /** The names that the page openers' callers give the shown, finished and closed states. */
    companion object {
        @JvmField val STARTED = SHOWN
        @JvmField val COMPLETED = Finished
        @JvmField val CANCELLED = CLOSED

        /** The names that the reward dialogs give a reward ad watched to its end and a failed one. */
        @JvmField val SUCCESS = Finished
        @JvmField val ERROR = FAILED

        /** The names that the money task dialog gives a reward ad still loading, one closed and one failed. */
        @JvmField val Loading = UNAVAILABLE
        @JvmField val Empty = CLOSED
        @JvmField val Error = FAILED
    }
}
