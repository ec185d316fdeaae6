package com.bytedance.pangrowthsdk.luckycat.api.mode;

/** Stands for the red-package SDK's content button types (not served). */
public enum DpSDKClickType {
    DRAW,
    NEWS
}
