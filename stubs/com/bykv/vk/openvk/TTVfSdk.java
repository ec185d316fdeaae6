package com.bykv.vk.openvk;

/** Stands for an ad SDK's entry (not served): no ad SDK is carried, so its version is empty. */
public class TTVfSdk {
    private static final Manager MANAGER = new Manager();

    public static Manager getVfManager() {
        return MANAGER;
    }

    public static class Manager {
        public String getSDKVersion() {
            return "";
        }
    }
}
