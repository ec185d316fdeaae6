/*
 * These are callbacks for a download; the shown progress code calls only update.
 */
package app.download.progress

/**
 * 进度监听接口
 *
 */
interface ProgressListener {
    fun update(bytesRead: Long, totlalBytesRead: Long, contentLength: Long)

    fun notifyState(finish: Boolean)

    fun onClose()

    fun onFailed(e: Throwable)
}
