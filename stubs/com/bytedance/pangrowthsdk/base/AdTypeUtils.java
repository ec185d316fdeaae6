package com.bytedance.pangrowthsdk.base;

/** Stands for the growth SDK's ad SDK check (not served): no ad SDK is carried. */
public class AdTypeUtils {

    public static AdSdkType getAdType() {
        return AdSdkType.NONE;
    }
}
