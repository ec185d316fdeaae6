/*
 * Adds up the bytes that pass through the forwarding delegate and reports each read to the owning
 * body's listener.
 */
package app.download.progress

import okio.Buffer
import okio.ForwardingSource
import okio.Source

/**
 * 进度source
 *
 */
internal class ProgressSource(
        private val responseBody: ProgressResponseBody,
        val source: Source,
        delegate: Source) : ForwardingSource(delegate) {

    private var totalBytes = 0L
    private var bytesRead = 0L

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = super.read(sink, byteCount)
        // End of stream (-1) counts as 0 bytes, so a final update still fires with an unchanged
        // total while -1 is returned to the caller.
        val read = if (bytesRead == -1L) 0L else bytesRead
        // OkHttp's contentLength() is -1 when the length is unknown, and that value is passed on
        // as is.
        totalBytes = responseBody.upstream.contentLength()
        this.bytesRead += read

        responseBody.listener.update(read, this.bytesRead, totalBytes)
        return bytesRead
    }
}
