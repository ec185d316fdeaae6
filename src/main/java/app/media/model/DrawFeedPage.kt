package app.media.model

/** Progress of a clean: a state code and the item it concerns (none when the clean ends). */
fun interface DrawFeedPage<S, T> {
    fun onProgress(state: S, item: T?)
}
