package com.bytedance.pangrowthsdk.luckycat.api;

/** Stands for the red-package SDK's task tab page (not served). */
public interface IPangrowthTaskTabFragment {
}
