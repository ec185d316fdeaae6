/*
 * Holds the LiveData state of an embedded page (finish events, load progress, current URL) and
 * sets up the WebView that feeds it. setupWebView must run first: it applies the settings,
 * installs one of two EmbedWebViewClient subclasses and adds a chrome client. The chrome client
 * posts progress, evaluates a script when loading reaches 100 and opens a system file picker. The
 * picker's callback is kept here until the activity result arrives. setUrl posts the URL that
 * loadCurrentUrl later reads back and loads.
 */
package app.router2

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Toast
import app.binding.web.DeepLinkHandler
import base.state.Event
import base.state.Event.Progress
import base.state.Event.Resolved
import base.state.Event.Success
import app.core.di.AppComponentHolder as BaseApplication
import common.ext.getActivity
import androidx.lifecycle.MutableLiveData as oOOOO00
import androidx.lifecycle.ViewModel as oo00o000

class WebViewController : oo00o000() {

    val pageFinished = oOOOO00<Event<Boolean>>(Success(true))
    val progress = oOOOO00<Event<Int>>(Resolved(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 120), null))
    val currentUrl = oOOOO00<Event<String>>(Resolved(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 176), null))

    /**
     * SchemeWebViewClient lets the WebView load a URL only when the URL's lowercased scheme is in
     * this list.
     */
    val allowedSchemes = listOf<String>()

    /**
     * Set by onShowFileChooser; the activity's onActivityResult for requestCode must hand the
     * picked URIs to it.
     */
    var filePathCallback: android.webkit.ValueCallback<Array<Uri>>? = null
    val requestCode = 36865

    /**
     * The url argument is not loaded as a page: it is evaluated as script on each completed load.
     * noLink selects LinkFilterWebViewClient over SchemeWebViewClient.
     */
    fun setupWebView(webView: WebView, url: String?, callback: ItemSource?, noLink: Boolean) {
        val webSettings = webView.settings
        val webSetting = webView.settings
        webSetting.blockNetworkImage = false
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.cacheMode = android.webkit.WebSettings.LOAD_NO_CACHE
        webSettings.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW

        webView.webViewClient = when {
            noLink -> LinkFilterWebViewClient(callback)
            else -> SchemeWebViewClient(callback)
        }
        webView.setDownloadListener(ItemClickListener())
        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Only the value 100 counts as finished; each lower value is posted as Progress.
                if (newProgress == 100) {
                    progress.postValue(Success(newProgress))
                    // Once loading completes, run the given script on the page, prefixing it when needed
                    url.takeUnless { it.isNullOrEmpty() }?.let { it1 ->
                        webView.evaluateJavascript(
                            if (it1.startsWith(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 244))) {
                                it1
                            } else {
                                O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oOOooOo(byteArrayOf(), 98, StringBuilder(), it1)
                            }, AppContext<String>(this@WebViewController)
                        )
                    }
                } else {
                    progress.postValue(Progress(newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: android.webkit.ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                this@WebViewController.filePathCallback = filePathCallback
                val context = webView.context
                // The non-null assertion throws if the view's context does not resolve to an
                // activity.
                val activity = context.getActivity()!!
                var i = Intent(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 201))
                i.addCategory(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 153))
                i.type = oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 23)
                try {
                    activity.startActivityForResult(Intent.createChooser(i, O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 84)), this@WebViewController.requestCode)
                } catch (e: java.lang.Exception) {
                    Toast.makeText(BaseApplication.baseAppComponent.context(), O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 221), Toast.LENGTH_SHORT).show()
                }
                // Returning true tells the WebView the app owns the chooser, even when starting it
                // failed and only a toast was shown.
                return true
            }

        }
    }

    // return false, webview自动处理
    public inner class LinkFilterWebViewClient(callback: ItemSource?) : EmbedWebViewClient(callback) {
        val filter = UriSchemeFilter()
        val uriHandler = DeepLinkHandler(filter)

        inner class UriSchemeFilter : app.media.model.ResultCallback<Uri> {
            var handled = false

            override fun accept(uri: Uri?) {
                // 直接自己处理
                handled = (uri != null) && (
                        uri.scheme.equals(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 27), ignoreCase = true) ||
                                uri.scheme.equals(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 136), ignoreCase = true)
                        )
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if ((view == null) || (url == null)) {
                return true
            }
            // Cleared before each URL so a result from an earlier URL cannot carry over.
            filter.handled = false
            // The URL is consumed (true) if handleUrl returns 0 or the filter did not mark it
            // handled; only when both pass does the base client decide.
            return if (uriHandler.handleUrl(url) == 0 || !filter.handled) {
                true
            } else {
                super.shouldOverrideUrlLoading(view, url)
            }
        }
    }

    public inner class SchemeWebViewClient(callback: ItemSource?) : EmbedWebViewClient(callback) {

        /**
         * A new navigation posts Success(true); a reload posts Resolved carrying true, so
         * observers can tell the two apart.
         */
        override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
            if (!isReload) {
                pageFinished.postValue(Success(true))
            } else {
                pageFinished.postValue(Resolved(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 53), true))
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view == null || url == null) {
                return true
            }
            val scheme = Uri.parse(url).scheme
            // A URL without a scheme returns false and is left to the WebView to load.
            val s = scheme?.lowercase() ?: return false
            return !allowedSchemes.contains(s)
        }

    }

    fun loadCurrentUrl(webView: WebView) {
        // The counter is reset only on API 26 (Android O) and above, and only when the installed
        // client is an EmbedWebViewClient.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Reset the client's load counter before loading again
            (webView.webViewClient as? EmbedWebViewClient)?.let {
                it.errorFlag = 0
            }
        }
        // Nothing is loaded when no event is stored or the event carries no value.
        currentUrl.value?.value?.let {
            webView.loadUrl(it)
        }
    }

    fun setUrl(url: String) {
        // postValue applies on the main thread later, so loadCurrentUrl called straight after may
        // still read the previous URL.
        currentUrl.postValue(Success(url))
    }
}
