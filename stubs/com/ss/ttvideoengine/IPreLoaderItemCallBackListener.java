package com.ss.ttvideoengine;

/** Stands for the video engine's preload listener. */
public interface IPreLoaderItemCallBackListener {
    void preloadItemInfo(PreLoaderItemCallBackInfo info);
}
