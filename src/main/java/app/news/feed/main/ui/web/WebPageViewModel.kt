/*
 * Holds the observable state of one web page screen. PageWebViewClient and WebProgressChromeClient
 * push title, loading, progress and finished into it, and currentUrl keeps the last link the
 * WebView was allowed to load.
 */
package app.news.feed.main.ui.web

import ui.binding.BaseViewModel
import android.webkit.WebView
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder
import androidx.lifecycle.MutableLiveData as oOOOO00

class WebPageViewModel : BaseViewModel() {

    companion object {
        const val INITIAL_FLAG = 0

        init {
            // the decoded value is not kept
            StringDecoder.decode(byteArrayOf(), 61)
        }
    }

    val title = oOOOO00<String>()
    val loading = oOOOO00<Boolean>()
    val progress = oOOOO00<Int>()
    val finished = oOOOO00<Boolean>()
    /**
     * Stays null until shouldOverrideUrlLoading lets a link load; loadPage does not set it, so the
     * first URL is not recorded.
     */
    var currentUrl: String? = null

    fun loadPage(view: WebView, url: String) {
        view.loadUrl(url)
    }
}
