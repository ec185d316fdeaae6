package shared.sdk.content.core.common.web;

import android.webkit.WebChromeClient;

/** Stands for the DP content SDK's web chrome client: a plain WebChromeClient that keeps the page's load callback. */
public class AudioAdapter extends WebChromeClient {
    public final WebLoadCallback callback;

    public AudioAdapter(WebLoadCallback callback) {
        this.callback = callback;
    }
}
