/*
 * Runs one cleaning pass: execute hands the items, the optional cache and the progress callback to
 * the executor's cleanInSuspend, with 0L as the last argument.
 */
package app.junk.executor

import app.media.model.DownloadItem
import app.media.model.DrawFeedPage

class JunkCleanCoroutine(private val service: JunkExecutor, private val items: List<DownloadItem>, private val cache: DrawFeedPage<Int, DownloadItem>?, private val onProgress: ((DownloadItem) -> Unit)?) {
    suspend fun execute() {
        // read only, the value is not used
        JunkExecutor.DEFAULT_FLAG
        service.cleanInSuspend(items, cache, onProgress, 0L)
    }
}
