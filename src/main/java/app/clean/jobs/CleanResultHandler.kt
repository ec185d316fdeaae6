/*
 * Implements JunkExecutor.CleanCallback with an empty onCleaned, so cleaning results are ignored.
 */
package app.clean.jobs

import app.junk.executor.JunkExecutor
import app.media.model.DownloadItem

class CleanResultHandler : JunkExecutor.CleanCallback {

    override fun onCleaned(count: Long, result: List<DownloadItem>?) {

    }
}
