package shared.sdk.content.core.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

/**
 * Stands for the DP content SDK's web screen base (not served): lets the screen set up its window,
 * then shows the layout (a layout id or a view) that the screen names, under either of its names.
 */
public abstract class BaseActivity extends FragmentActivity {

    public abstract Object getLayout();

    public Object getLayoutId() {
        return getLayout();
    }

    public void setupWindow(Window window) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow(getWindow());
        Object layout = getLayoutId();
        if (layout instanceof Integer) {
            setContentView((Integer) layout);
        } else if (layout instanceof View) {
            setContentView((View) layout);
        }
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
