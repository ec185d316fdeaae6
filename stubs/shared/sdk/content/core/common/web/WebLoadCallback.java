package shared.sdk.content.core.common.web;

/** Stands for the DP content SDK's web load callback: a page finished, or a load failed. */
public interface WebLoadCallback {
    void onLoadFinished(String url);

    void onLoadError(String url, int errorCode, String description);
}
