/*
 * Reports a WebView's page lifecycle to WebPageViewModel and decides where links open.
 * onPageStarted and onPageFinished drive loading, finished and title, and onReceivedError passes
 * false to finished only for main-frame failures. shouldOverrideUrlLoading keeps URLs with either
 * of two accepted prefixes in the WebView and hands any other URL to an outside activity. At each
 * start finished is passed true, so an earlier failure carries over only until the next page
 * starts.
 */
package app.news.feed.main.ui.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as TextDecoder
import app.storage.AppContextHolder
import app.settings2.LogTag
import app.phrase.viewmodel.o0o0000o
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

class PageWebViewClient(val viewModel: WebPageViewModel) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        LogTag.WEB.info(StringDecoder.decode(byteArrayOf(), 103), TextDecoder.decodeText(byteArrayOf(), 35))
        viewModel.loading.o0o0000o(false)

        if (null != view) {
            // The title is read only when a WebView is given; with a null view, title is left
            // unchanged.
            viewModel.title.o0o0000o(view.title)
        }
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        LogTag.WEB.info(TextDecoder.decodeText(byteArrayOf(), 210), TextDecoder.decodeText(byteArrayOf(), 70))
        viewModel.loading.o0o0000o(true)
        viewModel.finished.o0o0000o(true)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)

        // errorCode and description on WebResourceError need API 23, so older devices skip this
        // log.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LogTag.WEB.info(
                StringDecoder.decode(byteArrayOf(), 167),
                "${StringDecoder.decode(byteArrayOf(), 252)}${error?.errorCode} ${error?.description}"
            )
        }

        // A null request counts as false here, and failures of sub-resources such as images or
        // scripts leave finished alone.
        if (true == request?.isForMainFrame) {
            viewModel.finished.o0o0000o(false)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        LogTag.WEB.info(TextDecoder.decodeText(byteArrayOf(), 112), TextDecoder.decodeText(byteArrayOf(), 93) + url)

        if (null == view || null == url) {
            return super.shouldOverrideUrlLoading(view, url)
        }

        if (!url.startsWith(StringDecoder.decode(byteArrayOf(), 67))
            && !url.startsWith(TextDecoder.decodeText(byteArrayOf(), 113))
        ) {
            try {
                // Any exception, such as no activity being able to handle the URL, is only
                // printed; the method still returns true, so the WebView never loads that URL.
                val intent = Intent(StringDecoder.decode(byteArrayOf(), 236), Uri.parse(url))
                with(intent) {
                    // This flag is required when an activity is started from a context that is not
                    // an Activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    AppContextHolder.context.startActivity(this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Only URLs that stay in the WebView are recorded; super then returns its default, so
            // the WebView loads the URL itself.
            viewModel.currentUrl = url
            return super.shouldOverrideUrlLoading(view, url)
        }

        return true // return true 代表app内部已经做了处理,webview不用再处理了
    }
}
