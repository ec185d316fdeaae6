package shared.sdk.content.core.widget.webview;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Stands for the DP content SDK's web view settings: JavaScript on or off, and whether scripts may
 * open windows by themselves (the SDK's JS dialog switch).
 */
public class WebViewSetup {
    public final Context context;
    public boolean javaScriptEnabled;
    public boolean allowJsDialog;

    public WebViewSetup(Context context) {
        this.context = context;
    }

    public void applyTo(WebView webView) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(javaScriptEnabled);
        settings.setJavaScriptCanOpenWindowsAutomatically(allowJsDialog);
        settings.setDomStorageEnabled(true);
    }
}
