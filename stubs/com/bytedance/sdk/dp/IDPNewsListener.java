package com.bytedance.sdk.dp;

import java.util.Map;

/** Stands for the DP content SDK's news widget listener: the callbacks that the news tab overrides, doing nothing by default. */
public abstract class IDPNewsListener extends IDPDrawListener {
    public void onDPNewsDetailEnter(Map<String, Object> info) {
    }

    public void onDPNewsDetailExit(Map<String, Object> info) {
    }

    public void onDPNewsItemClick(Map<String, Object> info) {
    }

    public void onDPNewsDetailExitOnce(Map<String, Object> info) {
    }

    public android.view.View onDPOtherView(DPSecondaryPageType type, Map<String, Object> info) {
        return null;
    }

    public void onDPRefreshFinish() {
    }

    public void onDPVideoPlay(Map<String, Object> info) {
    }
}
