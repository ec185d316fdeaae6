/*
 * Shows one web page full-screen in a web view and falls back to an error view when there is no
 * network or the main page fails to load. openUrl starts the activity with the address in the
 * "key_url" extra. onCreate reads that extra, closes the activity if it is empty, then wires the
 * close button, the error view and the web view to the shared webCallback. Back presses step
 * through the web view's history before leaving.
 */
package com.bytedance.sdk.dp.act;

import shared.sdk.content.core.common.log.DebugLog;
import shared.sdk.content.core.common.util.AppContextHolder;
import shared.sdk.content.core.common.web.AudioAdapter;
import shared.sdk.content.core.common.web.CallbackWebViewClient;
import shared.sdk.content.core.common.web.WebLoadCallback;
import shared.sdk.content.core.ui.BaseActivity;
import shared.sdk.content.core.ui.BrowserRetryListener;
import shared.sdk.content.core.ui.CloseClickListener;
import shared.sdk.content.core.widget.webview.WebViewSetup;
import shared.tools.text.helper.StringHelper;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPErrorView;
import com.bytedance.sdk.dp.core.web.DPWebView;

public class DPBrowserActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public DPWebView webView;
    public String url;
    public DPErrorView errorView;

    /**
     * The activity is started from the application context rather than from an activity, so
     * FLAG_ACTIVITY_NEW_TASK is added to let that start succeed.
     */
    public static void openUrl(String url) {
        Intent intent = new Intent(AppContextHolder.appContext, DPBrowserActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("key_url", url);
        AppContextHolder.appContext.startActivity(intent);
    }

    @Override
    public Object getLayout() {
        return R.layout.ttdp_act_browser;
    }

    @Override
    public void setupWindow(Window window) {
        AppContextHolder.applyImmersiveWindow(this);
        // -1 is opaque white
        AppContextHolder.setStatusBarColor(this, -1);
    }

    /**
     * Returns false both when there is no intent and when "key_url" is missing or empty, and
     * onCreate then finishes at once.
     */
    public boolean initUrlFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            DebugLog.error("DPBrowserActivity", "initData error: intent=null", null);
            return false;
        }
        url = intent.getStringExtra("key_url");
        return !TextUtils.isEmpty(url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The enter animation is set before super.onCreate, and finish() sets the matching exit
        // slide.
        overridePendingTransition(R.anim.ttdp_anim_right_in, R.anim.ttdp_anim_no_anim);
        super.onCreate(savedInstanceState);
        // On an early return, webView stays null, which is why onResume and tryGoBack check it for
        // null.
        if (!initUrlFromIntent()) {
            DebugLog.error("DPBrowserActivity", "initData error then call finish", null);
            finish();
            return;
        }
        findViewById(R.id.ttdp_browser_close).setOnClickListener(new CloseClickListener(this));
        errorView = findViewById(R.id.ttdp_browser_error_view);
        errorView.setBackgroundColor(getResources().getColor(R.color.ttdp_white_color));
        errorView.setTipText(getString(R.string.ttdp_str_author_page_error));
        errorView.setTipColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setBtnTvColor(getResources().getColor(R.color.ttdp_webview_error_text_color));
        errorView.setRetryListener(new BrowserRetryListener(this));
        webView = findViewById(R.id.ttdp_browser_web);
        WebViewSetup webSettings = new WebViewSetup(this);
        webSettings.javaScriptEnabled = true;
        webSettings.allowJsDialog = false;
        webSettings.applyTo(webView);
        webView.setWebViewClient(new CallbackWebViewClient(webCallback));
        webView.setWebChromeClient(new AudioAdapter(webCallback));
        // 检查网络
        if(!AppContextHolder.isNetworkAvailable(this)){
            errorView.show(true);
        }else{
            webView.loadUrl(url);
        }
    }


    /**
     * This field is set when the object is built, so it already exists when onCreate passes it to
     * both web clients.
     */
    public WebLoadCallback webCallback = new WebLoadCallback() {
        @Override
        public void onLoadFinished(String url) {
            errorView.show(false);
        }

        @Override
        public void onLoadError(String url, int errorCode, String description) {
            StringHelper.appendAndLog(description,
                    StringHelper.builder("browser load error: ", errorCode, ", "),
                    "DPBrowserActivity", null);
            // Only a failure of the page passed in the intent shows the error view. Errors
            // reported for any other address are just logged, so the loaded page stays visible.
            if (url != null && url.equals(DPBrowserActivity.this.url)) {
                if (errorView != null) {
                    errorView.show(true);
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // tryGoBack returns true only when there is no history to go back to, so the activity
        // closes only then.
        if (tryGoBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The web view is destroyed after the base class has torn down, and the field is cleared
        // so nothing uses it afterwards.
        destroyWebView(webView);
        webView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.resumeTimers();
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.ttdp_anim_no_anim, R.anim.ttdp_anim_right_out);
    }

    /**
     * Returns false when it has consumed the press by going back one page, and true when the
     * caller should handle it. For example, with two pages in history the first press goes back
     * and returns false, and the next press returns true.
     */
    public final boolean tryGoBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return true;
    }
}
