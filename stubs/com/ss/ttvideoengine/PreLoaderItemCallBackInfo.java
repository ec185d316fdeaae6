package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoModel;

/** Stands for the video engine's preload report: its status key, the fetched model and the task's progress. */
public class PreLoaderItemCallBackInfo {
    public VideoModel fetchVideoModel;
    public DataLoaderHelper.DataLoaderTaskProgressInfo preloadDataInfo;
    private final int key;

    public PreLoaderItemCallBackInfo(int key) {
        this.key = key;
    }

    public int getKey() {
        return key;
    }
}
