package com.bytedance.pangrowthsdk.luckycat.api.basic;

/** Stands for the red-package SDK's rewarded video event callback (not served). */
public abstract class AbsExcitingAdEventCallback {
}
