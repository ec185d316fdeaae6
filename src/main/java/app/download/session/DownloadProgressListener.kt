/*
 * Passes progress callbacks on to the controller's current listener and keeps running totals in
 * LongRef holders that the caller supplies. Because the holders outlive one download, the totals
 * keep growing across restarts.
 */
package app.download.session

import app.download.progress.ProgressListener
import kotlin.jvm.internal.Ref

/**
 * 默认下载进度回调
 *
 * @property controller DownloadController
 * @property downloaded LongRef
 * @property total LongRef
 */
class DownloadProgressListener(private val controller: DownloadController,
                               private val downloaded: Ref.LongRef,
                               private val total: Ref.LongRef): ProgressListener {

    override fun notifyState(isRunning: Boolean) {
        controller.listener?.notifyState(isRunning)
    }

    override fun onFailed(t: Throwable) {
        controller.listener?.onFailed(t)
    }

    /**
     * Every call adds current to downloaded, and total grows by increment only when current equals
     * total. For example, update(100, 100, 100) adds 100 to both.
     */
    override fun update(current: Long, total: Long, increment: Long) {
        downloaded.element += current
        if (current == total) {
            this.total.element += increment
        }
        controller.listener?.update(current, downloaded.element, this.total.element)
    }

    override fun onClose() {

    }
}
