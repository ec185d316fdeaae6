package internal.content.sdk.dp.core.innerpush;

import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import internal.content.sdk.dp.core.net.FeedApi;

/** Stands for the DP content SDK's inner-push request callback: ends the load and hands the error to the listener and the caller. */
public class InnerPushRequestCallback implements FeedApi.Callback {
    public final InnerPushPresenter presenter;
    public final IDPWidgetFactory.Callback callback;

    public InnerPushRequestCallback(InnerPushPresenter presenter, IDPWidgetFactory.Callback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        presenter.loading = false;
        IDPDrawListener listener = presenter.params == null ? null : presenter.params.mListener;
        if (listener != null) {
            listener.onDPRequestFail(code, msg, null);
        }
        if (callback != null) {
            callback.onError(code, msg);
        }
    }
}
