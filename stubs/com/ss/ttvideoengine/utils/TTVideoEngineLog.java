package com.ss.ttvideoengine.utils;

/** Stands for the video engine's log switch. */
public final class TTVideoEngineLog {
    public static volatile boolean on;

    public static void turnOn(int level, int flag) {
        on = true;
    }
}
