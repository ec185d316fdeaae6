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
    FAILED
}
