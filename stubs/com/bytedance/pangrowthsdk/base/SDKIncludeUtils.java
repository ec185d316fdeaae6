package com.bytedance.pangrowthsdk.base;

/**
 * Stands for the growth SDK's module check (not served): none of the modules it bundles (red
 * package, lucky cat, mini games, content, live, app log) is carried, so each reads as not included.
 */
public class SDKIncludeUtils {

    public static SDKIncludeStatus getPartnerLuckycatStatus() {
        return SDKIncludeStatus.NOT_INCLUDE_STATUS;
    }

    public static SDKIncludeStatus getRedPackageStatus() {
        return SDKIncludeStatus.NOT_INCLUDE_STATUS;
    }

    public static SDKIncludeStatus getDPSDKStatus() {
        return SDKIncludeStatus.NOT_INCLUDE_STATUS;
    }

    public static SDKIncludeStatus getPangrowthGameSDKStatus() {
        return SDKIncludeStatus.NOT_INCLUDE_STATUS;
    }

    public static SDKIncludeStatus getPartnerGameStatus() {
        return SDKIncludeStatus.NOT_INCLUDE_STATUS;
    }

    public static SDKIncludeStatus getLiveStatus() {
        return SDKIncludeStatus.NOT_INCLUDE_STATUS;
    }

    public static SDKIncludeStatus getApplogStatus() {
        return SDKIncludeStatus.NOT_INCLUDE_STATUS;
    }
}
