package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's UniversalParams settings (not served): the scene and the listener that its loader tells of the request. */
public class DPWidgetUniversalParams {
    public String mScene;
    public IDPDrawListener mListener;

    public static DPWidgetUniversalParams obtain() {
        return new DPWidgetUniversalParams();
    }

    @Override
    public String toString() {
        return "DPWidgetUniversalParams{scene='" + mScene + "'}";
    }
}
