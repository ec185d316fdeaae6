package com.reyun.tracking.common;

/** Stands for ReYun TrackingIO's executor keys: one worker looper (and one screen monitor) per SDK session. */
public enum ExecutorType {
    Tracking
}
