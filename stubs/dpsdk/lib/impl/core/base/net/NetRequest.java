package dpsdk.lib.impl.core.base.net;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for the DP content SDK's HTTP request (its server is not carried): the URL, headers and
 * form values; sending answers a network error (-1) to the handler on the main thread.
 */
public class NetRequest {
    public static final int NETWORK_ERROR = -1;
    public String url;
    public Map<String, String> params;
    public final Map<String, String> headers = new HashMap<>();

    public NetRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }

    public void send(final ResponseHandler handler) {
        new Handler(Looper.getMainLooper()).post(() -> handler.onError(NETWORK_ERROR, "server not carried: " + url));
    }

    /** Hears a request's end. */
    public interface ResponseHandler {
        void onError(int code, String msg);
    }
}
