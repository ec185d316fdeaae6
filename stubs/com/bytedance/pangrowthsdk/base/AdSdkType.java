package com.bytedance.pangrowthsdk.base;

/** Stands for the growth SDK's ad SDK kinds (not served). */
public enum AdSdkType {
    OPEN,
    OPPO,
    NONE
}
