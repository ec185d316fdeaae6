package com.reyun.tracking.common;

/** Stands for ReYun TrackingIO's MSA (OAID) library generations, which differ in how the OAID callback is shaped. */
public enum MsaVersion {
    V13_V21, V22_V25, V26_
}
