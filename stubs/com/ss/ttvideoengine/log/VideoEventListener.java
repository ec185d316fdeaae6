package com.ss.ttvideoengine.log;

/** Stands for the video engine's event listener. */
public interface VideoEventListener {
    void onEvent();

    void onEventV2(String event);
}
