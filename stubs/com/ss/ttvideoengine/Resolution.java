package com.ss.ttvideoengine;

/** Stands for the video engine's resolutions. */
public enum Resolution {
    Standard, High, SuperHigh
}
