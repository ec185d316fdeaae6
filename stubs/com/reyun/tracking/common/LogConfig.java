package com.reyun.tracking.common;

/** Stands for ReYun TrackingIO's log switches: whether warnings are logged, and whether the SDK has been stopped. */
public class LogConfig {
    public static boolean enabled = true;
    public static volatile boolean stopped = false;
}
