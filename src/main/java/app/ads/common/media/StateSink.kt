package app.ads.common.media

/** Takes each state that an ad slot reports, with its message. */
fun interface StateSink<S, M> {
    fun push(state: S, message: M)
}
