package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's VideoCardParams settings (not served): the scene and the listener that its loader tells of the request. */
public class DPWidgetVideoCardParams {
    public String mScene;
    public IDPDrawListener mListener;

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    @Override
    public String toString() {
        return "DPWidgetVideoCardParams{scene='" + mScene + "'}";
    }
}
