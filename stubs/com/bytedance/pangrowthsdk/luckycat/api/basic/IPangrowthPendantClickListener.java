package com.bytedance.pangrowthsdk.luckycat.api.basic;

/** Stands for the red-package SDK's pendant click listener (not served). */
public interface IPangrowthPendantClickListener {
}
