package com.reyun.tracking.deviceid;

/** Stands for ReYun TrackingIO's OAID result callback. */
public interface OaidListener {
    void onOaidReceived(String oaid, boolean supported);
}
