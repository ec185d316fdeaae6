package com.bytedance.pangrowthsdk.luckycat.api.basic;

/** Stands for the red-package SDK's host function hooks (not served). */
public abstract class AbsRedPackageCustomFunc {
}
