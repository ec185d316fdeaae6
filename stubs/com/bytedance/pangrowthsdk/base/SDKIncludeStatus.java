package com.bytedance.pangrowthsdk.base;

/** Stands for the growth SDK's module states (not served). */
public enum SDKIncludeStatus {
    INCLUDE_STATUS,
    NOT_INCLUDE_STATUS
}
