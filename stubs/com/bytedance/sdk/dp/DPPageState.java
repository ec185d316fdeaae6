package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's page life-cycle states. */
public enum DPPageState {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
