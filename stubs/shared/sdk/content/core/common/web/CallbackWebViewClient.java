package shared.sdk.content.core.common.web;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Stands for the DP content SDK's web view client: tells its callback when a page finishes or fails. */
public class CallbackWebViewClient extends WebViewClient {
    public final WebLoadCallback callback;

    public CallbackWebViewClient(WebLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (callback != null) {
            callback.onLoadFinished(url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        if (callback != null) {
            callback.onLoadError(failingUrl, errorCode, description);
        }
    }
}
