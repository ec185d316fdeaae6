package internal.content.sdk.dp.core.net;

import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

/** Stands for the DP content SDK's card request callback: hands a failed load to the card's listener and to the caller. */
public class WidgetLoadCallback implements FeedApi.Callback {
    public final IDPDrawListener listener;
    public final IDPWidgetFactory.Callback callback;

    public WidgetLoadCallback(IDPDrawListener listener, IDPWidgetFactory.Callback callback) {
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        if (listener != null) {
            listener.onDPRequestFail(code, msg, null);
        }
        callback.onError(code, msg);
    }

    /**
     * Asks for one card's feed: with no caller to hand it to, nothing is asked; otherwise the
     * listener hears the start and the request goes out under the card category.
     */
    public static void request(String source, String scene, IDPDrawListener listener, IDPWidgetFactory.Callback callback) {
        if (callback == null) {
            return;
        }
        if (listener != null) {
            listener.onDPRequestStart(null);
        }
        internal.content.sdk.dp.core.request.FeedRequestParams params = internal.content.sdk.dp.core.request.FeedRequestParams.obtain();
        params.category = "open_sv_daoliu_card";
        params.source = source;
        params.scene = scene;
        FeedApi.getInstance().requestFeed(new WidgetLoadCallback(listener, callback), params, null);
    }
}
