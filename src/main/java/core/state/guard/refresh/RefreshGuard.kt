package core.state.guard.refresh

/** Holds back the screen refreshes while it is [blocked]. */
object RefreshGuard {

    @Volatile
    var blocked: Boolean = false

    @JvmStatic
    fun isBlocked(): Boolean = blocked
}
