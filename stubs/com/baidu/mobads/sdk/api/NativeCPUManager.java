// Stand-in for the Baidu Mobads content feed (NativeCPUManager), which Maven Central does not serve:
// a load hands the listener the items in content and otherwise reports an error (no fill).
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    /** The items that the next loads hand out; empty unless a test puts some in. */
    public static final List<IBasicCPUData> content = new ArrayList<>();

    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        if (content.isEmpty()) {
            listener.onAdError("no fill", 1);
        } else {
            listener.onAdLoaded(new ArrayList<>(content));
        }
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String message, int code);

        void onExitLp();

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener listener);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onDisLikeAdClick(int position, String reason);
    }

    public interface DataPostBackListener {
        void postback(org.json.JSONObject data);
    }
}
