/*
 * Tracks whether a main-frame navigation failed and reports that when the page finishes. Both
 * error callbacks set errorFlag, and both URL-override callbacks clear it as a navigation starts.
 * onPageFinished hands the flag to onPageCompleted, resets it, then notifies callback, so
 * subclasses override onPageCompleted to react to the outcome.
 */
package app.router2

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class EmbedWebViewClient(var callback: WebViewCallback?) : WebViewClient() {
    // Non-zero once a load error has been reported for the current navigation
    var errorFlag : Int = 0

    open fun onPageCompleted(view: WebView, url: String, hasError: Boolean) {

    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view != null && url != null) {
            // The flag is read before the reset, so hasError covers errors since the last override
            // or finish, and the next page starts clean.
            onPageCompleted(view, url, errorFlag != 0)
            errorFlag = 0
            callback?.onOpenUrl(view, url)
        }
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        errorFlag = 1
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        errorFlag = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Errors for subresources such as images or scripts leave the flag untouched.
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            errorFlag = 1
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        errorFlag = 0
        if (view != null && url != null) {
            return super.shouldOverrideUrlLoading(view, url)
        }
        // Returning true when view or url is null tells the WebView this load is handled here, so
        // it does not load it.
        return true
    }
}
