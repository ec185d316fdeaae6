package internal.content.sdk.dp.core.net;

import android.os.Handler;
import android.os.Looper;

import internal.content.sdk.dp.core.request.FeedRequestParams;

import java.util.Map;

/**
 * Stands for the DP content SDK's feed service (its server is not carried): a feed request answers
 * no fill (-3) on the main thread, as the ad and content stand-ins do.
 */
public final class FeedApi {
    public static final int NO_FILL = -3;
    private static final FeedApi INSTANCE = new FeedApi();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static FeedApi getInstance() {
        return INSTANCE;
    }

    public void requestFeed(final Callback callback, FeedRequestParams params, Map<String, Object> extras) {
        handler.post(() -> callback.onError(NO_FILL, "no fill: " + params.category + "/" + params.source));
    }

    /** Hears a feed request's end. */
    public interface Callback {
        void onError(int code, String msg);
    }
}
