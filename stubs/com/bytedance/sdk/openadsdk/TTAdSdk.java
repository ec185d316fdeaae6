package com.bytedance.sdk.openadsdk;

/** Stands for an ad SDK's entry (not served): no ad SDK is carried, so its version is empty. */
public class TTAdSdk {
    private static final Manager MANAGER = new Manager();

    public static Manager getAdManager() {
        return MANAGER;
    }

    public static class Manager {
        public String getSDKVersion() {
            return "";
        }
    }
}
