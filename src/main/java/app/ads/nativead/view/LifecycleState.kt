package app.ads.nativead.view

/** The states that an ad request passes through, as its callbacks report them. */
enum class LifecycleState {
    INITIAL,
    SHOW,
    CLICK,
    COMPLETE,
    CLOSE,
    ERROR,
    TIMEOUT;

    /** True for the states after which the request reports nothing more of its own. */
    val isTerminal: Boolean
        get() = this == COMPLETE || this == CLOSE || this == ERROR || this == TIMEOUT
}
