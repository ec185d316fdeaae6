package internal.content.sdk.dp.core.nativedata;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPNativeData;

import internal.content.sdk.dp.core.net.FeedApi;

/** Stands for the DP content SDK's native news request callback: ends the load and hands the error to the listener. */
public class NewsRequestCallback implements FeedApi.Callback {
    public final NativePresenter presenter;
    public final IDPNativeData.DPNativeDataListener listener;
    public final DPWidgetNewsParams params;

    public NewsRequestCallback(NativePresenter presenter, IDPNativeData.DPNativeDataListener listener, DPWidgetNewsParams params) {
        this.presenter = presenter;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void onError(int code, String msg) {
        presenter.loading = false;
        listener.onDPError(code, msg);
    }
}
