package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's VideoParams settings (not served): the scene, placement and listeners the factory reads. */
public class DPWidgetVideoParams {
    public String mScene;
    public String mChannel;
    public DPComponentPosition mComponentPosition = DPComponentPosition.NULL;
    public DPArticleLevel mArticleLevel = DPArticleLevel.LEVEL_1;
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;

    public static DPWidgetVideoParams obtain() {
        return new DPWidgetVideoParams();
    }

    @Override
    public String toString() {
        return "DPWidgetVideoParams{scene='" + mScene + "', channel='" + mChannel + "', position=" + mComponentPosition + "}";
    }
}
