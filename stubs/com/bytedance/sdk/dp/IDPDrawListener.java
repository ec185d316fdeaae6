package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's Draw widget listener: hears the draw page's life-cycle states and a widget's feed request. */
public abstract class IDPDrawListener extends IDPAdListener {
    public void onDPPageStateChanged(DPPageState state) {
    }

    public void onDPRequestStart(java.util.Map<String, Object> info) {
    }

    public void onDPRequestFail(int code, String msg, java.util.Map<String, Object> info) {
    }
}
