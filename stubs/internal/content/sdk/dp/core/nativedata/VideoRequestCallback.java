package internal.content.sdk.dp.core.nativedata;

import com.bytedance.sdk.dp.IDPNativeData;

import internal.content.sdk.dp.core.net.FeedApi;

/** Stands for the DP content SDK's native video request callback: ends the load and hands the error to the listener. */
public class VideoRequestCallback implements FeedApi.Callback {
    public final NativePresenter presenter;
    public final IDPNativeData.DPNativeDataListener listener;

    public VideoRequestCallback(NativePresenter presenter, IDPNativeData.DPNativeDataListener listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String msg) {
        presenter.loading = false;
        listener.onDPError(code, msg);
    }
}
