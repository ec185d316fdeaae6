package dpsdk.lib.impl.core.base.api;

import dpsdk.lib.impl.core.base.detail.DetailResponseCallback;
import dpsdk.lib.impl.core.base.monitor.ApiMonitor;
import dpsdk.lib.impl.core.base.net.NetRequest;

import java.util.Map;

/** Stands for the DP content SDK's news detail response handler: a failed request is recorded and handed to the detail callback. */
public class NewsDetailResponseHandler implements NetRequest.ResponseHandler {
    public final NewsRequestParams params;
    public final Map<String, Object> extras;
    public final DetailResponseCallback callback;

    public NewsDetailResponseHandler(NewsRequestParams params, Map<String, Object> extras, DetailResponseCallback callback) {
        this.params = params;
        this.extras = extras;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        ApiMonitor.onFailure(params, 0L, null, code, msg, null, extras);
        callback.onError(code, msg, null);
    }
}
