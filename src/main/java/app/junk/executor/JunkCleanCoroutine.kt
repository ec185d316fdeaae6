package app.junk.executor

import app.junk.clean.model.DrawFeedPage

class JunkCleanCoroutine(private val service: JunkExecutor, private val items: List<*>, private val cache: DrawFeedPage, private val onProgress: (Int) -> Unit) {
    suspend fun execute() {
        // read only, the value is not used
        JunkExecutor.STATE_IDLE
        service.cleanInSuspend(items, cache, onProgress, 0L)
    }
}
