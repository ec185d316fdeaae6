package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's Banner widget listener (the draw page that a banner opens tells it its states, as a draw listener). */
public abstract class IDPBannerListener extends IDPDrawListener {
}
