package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoModel;

/** Stands for the video engine's preload task of a video model: its model, resolution, length and listener. */
public class PreloaderVideoModelItem {
    public final VideoModel mVideoModel;
    public Resolution mResolution;
    public final long mPreloadSize;
    public final boolean mParams;
    public IPreLoaderItemCallBackListener listener;

    public PreloaderVideoModelItem(VideoModel model, Resolution resolution, long preloadSize, boolean params) {
        mVideoModel = model;
        mResolution = resolution;
        mPreloadSize = preloadSize;
        mParams = params;
    }

    public void setCallBackListener(IPreLoaderItemCallBackListener listener) {
        this.listener = listener;
    }
}
