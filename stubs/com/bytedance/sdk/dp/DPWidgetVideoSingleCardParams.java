package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's VideoSingleCardParams settings (not served): the scene and the listener that its loader tells of the request. */
public class DPWidgetVideoSingleCardParams {
    public String mScene;
    public IDPDrawListener mListener;

    public static DPWidgetVideoSingleCardParams obtain() {
        return new DPWidgetVideoSingleCardParams();
    }

    @Override
    public String toString() {
        return "DPWidgetVideoSingleCardParams{scene='" + mScene + "'}";
    }
}
