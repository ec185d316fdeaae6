package shared.sdk.content.core.ui;

import android.view.View;

import com.bytedance.sdk.dp.act.DPBrowserActivity;

import shared.sdk.content.core.common.util.AppContextHolder;

/** Stands for the DP content SDK's browser retry button: loads the page again while the network is up. */
public class BrowserRetryListener implements View.OnClickListener {
    public final DPBrowserActivity activity;

    public BrowserRetryListener(DPBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.webView != null && AppContextHolder.isNetworkAvailable(activity)) {
            activity.webView.loadUrl(activity.url);
        }
    }
}
