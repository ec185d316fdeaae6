package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's Draw widget listener: hears the draw page's life-cycle states. */
public abstract class IDPDrawListener extends IDPAdListener {
    public void onDPPageStateChanged(DPPageState state) {
    }
}
