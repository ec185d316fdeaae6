package com.reyun.tracking.common;

/** Stands for ReYun TrackingIO's OAID holder: the last OAID read and whether the device supports it. */
public class OaidStore {
    public static volatile String oaid = "unknown";
    public static volatile boolean supported = false;

    public static void setOaid(String value, boolean isSupported) {
        oaid = value == null ? "unknown" : value;
        supported = isSupported;
    }

    public static void save(String value, boolean isSupported) {
        setOaid(value, isSupported);
    }
}
