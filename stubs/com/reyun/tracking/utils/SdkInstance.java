package com.reyun.tracking.utils;

import com.reyun.tracking.sdk.SdkExitTask;

/** Stands for ReYun TrackingIO's running instance: stopping it runs the SDK's exit task. */
public class SdkInstance {
    private static volatile SdkInstance instance;

    public static SdkInstance getInstance() {
        return instance;
    }

    public static void start() {
        instance = new SdkInstance();
    }

    public void stop() {
        instance = null;
        new SdkExitTask().run();
    }
}
