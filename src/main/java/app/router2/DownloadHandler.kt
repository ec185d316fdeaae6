/*
 * Takes WebView download requests and passes each accepted URL to a DrawFeedPage found through
 * ARouter. A request is dropped with a log entry in three cases: the URL is null or empty, the
 * reported length is zero, or no DrawFeedPage can be resolved.
 */
package app.router2

import android.webkit.DownloadListener
import O00000O0.oooO000.oOoOO000.oOooO00O.oOoOO000.oOO0O0O.o0OoooOo as LogManager
import app.feed.request.CoroutineUtils
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import com.alibaba.android.arouter.launcher.ARouter

class DownloadHandler : DownloadListener {
    /**
     * The as? cast turns any navigation result that is not a DrawFeedPage, including null, into
     * null rather than throwing.
     */
    val downloadTarget: Lazy<DrawFeedPage?> = CoroutineUtils.createLazy {
        val any = ARouter.getInstance().build(StringDecoder.decryptString(byteArrayOf(), 34))
            .navigation()

        any as? DrawFeedPage
    }

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (url == null || url.isEmpty()) {
            LogManager.log(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 167))
            return
        }
        // Only an exact zero is rejected, so a negative length still reaches the download.
        if (contentLength == 0L) {
            LogManager.log(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 209))
            return
        }
        val downloadPage = downloadTarget.value
        if (downloadPage != null) {
            LogManager.logInfo(StringDecoder.decryptString(byteArrayOf(), 227) + url + "]")
            downloadPage.download(url)
        } else {
            LogManager.log(StringDecoder.decryptString(byteArrayOf(), 221))
        }
    }
}
