/*
 * Defines two WebView hooks: one receives a context, lifecycle owner and the view, the other a URL
 * to open.
 */
package app.router2

import android.content.Context
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner as o0OOoo0o_2

interface ItemSource {
    fun onPageLoad(context: Context, host: o0OOoo0o_2, webView: WebView)
    fun onOpenUrl(webView: WebView, url: String)
}
