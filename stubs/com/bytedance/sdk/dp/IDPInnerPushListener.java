package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's InnerPush widget listener (no callback of it is called in this tree). */
public abstract class IDPInnerPushListener extends IDPDrawListener {
}
