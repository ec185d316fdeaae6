package com.bytedance.sdk.dp;

/** Stands for the DP content SDK's native data handed to a host: entering opens its detail. */
public interface IDPNativeData {
    void enterDetail();
}
