/*
 * Declares a routing provider contract for starting a download by URL and for looking up its
 * status as an RxJava Single, which may be null, along with DownloadTask, a value type identified
 * by its task id and URL.
 */
package app.router2

import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as MessageFormatter
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import com.alibaba.android.arouter.facade.template.IProvider
import io.reactivex.rxjava3.core.Single as o00O0Ooo_2

/**
 * Download file services
 */
interface DownloadService : IProvider {

    /**
     * Downloads the file at the given URL
     */
    fun download(url: String)

    /**
     * Get download task status based on URL
     */
    fun getStatusByUrl(url: String): o00O0Ooo_2<DownloadTask>?

    /**
     * Download status objects
     */
    class DownloadTask(@JvmField val taskId: Int, @JvmField val url: String) {
        // Two tasks are equal only when both taskId and url match, and hashCode mixes the same two
        // fields, so equal tasks always hash alike.
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is DownloadTask) return false
            val that = o
            return taskId == that.taskId && url == that.url
        }

        override fun hashCode(): Int {
            var result = taskId
            result = 31 * result + url.hashCode()
            return result
        }

        // The text joins decoded labels with taskId and url, and the formatter then finishes it
        // from the builder.
        override fun toString(): String {
            val builder = StringBuilder()
                .append(TextDecoder.decode(byteArrayOf(), 162)).append(taskId)
                .append(TextDecoder.decode(byteArrayOf(), 140)).append(url)
            return MessageFormatter.appendAndFinish(byteArrayOf(), 73, builder)
        }
    }
}
