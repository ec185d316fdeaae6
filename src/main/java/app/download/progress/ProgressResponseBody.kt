/*
 * Passes length and type through from the wrapped body, and lazily builds one buffered,
 * progress-counting source that later source() calls reuse.
 */
package app.download.progress

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

/**
 * 带进度包的消息实体
 *
 */
internal class ProgressResponseBody(
        val upstream: ResponseBody,
        val listener: ProgressListener) : ResponseBody() {

    private var cachedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return upstream.contentLength()
    }

    override fun contentType(): MediaType? {
        return upstream.contentType()
    }

    override fun source(): BufferedSource {
        var bufferedSource = cachedSource
        if (bufferedSource == null) {
            val upstreamSource = upstream.source()
            // The same upstream source is given both as the stored source and as the forwarding
            // delegate.
            bufferedSource = ProgressSource(this, upstreamSource, upstreamSource).buffer()
            // Requesting Long.MAX_VALUE buffers the whole upstream body here, so progress updates
            // fire during the first source() call, not as the caller consumes bytes.
            bufferedSource.request(java.lang.Long.MAX_VALUE) // Read everything.
            cachedSource = bufferedSource
        }
        return bufferedSource
    }
}
