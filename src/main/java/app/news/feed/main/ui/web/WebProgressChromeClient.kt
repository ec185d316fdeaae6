/*
 * Forwards a WebView's load progress, from 0 to 100, to WebPageViewModel.progress.
 */
package app.news.feed.main.ui.web

import android.webkit.WebChromeClient
import android.webkit.WebView

class WebProgressChromeClient(val model: WebPageViewModel) : WebChromeClient() {

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Assigning value directly requires the main thread, which is where WebView delivers this
        // callback.
        model.progress.value = newProgress
    }
}
