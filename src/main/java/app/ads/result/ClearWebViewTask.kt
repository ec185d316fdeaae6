package app.ads.result

import android.webkit.WebView

internal class ClearWebViewTask(private val webView: WebView) :
    Runnable {

    override fun run() {
        webView.removeAllViews()
    }
}
