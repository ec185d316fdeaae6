package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's Bubble widget listener (a draw listener for the page the bubble opens). */
public abstract class IDPBubbleListener extends IDPDrawListener {
}
