package app.web

/** The lock that the request handlers hold while they read their shared values. */
object HandlerLocks {
    @JvmField
    val LOCK = Any()
}
