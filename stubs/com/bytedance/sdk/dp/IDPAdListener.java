package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's ad listener base (no callback of it is called in this tree). */
public abstract class IDPAdListener {
}
