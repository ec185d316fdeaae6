package shared.sdk.content.core.ui;

import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * Stands for the DP content SDK's web screen base (not served): the SDK's base screen
 * ({@link internal.content.sdk.dp.base.BaseActivity}), whose layout the screen names under either of its names.
 */
public abstract class BaseActivity extends internal.content.sdk.dp.base.BaseActivity {

    public abstract Object getLayout();

    @Override
    public Object getLayoutId() {
        return getLayout();
    }

    public void destroyWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.destroy();
    }
}
