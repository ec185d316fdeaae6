package com.ss.ttvideoengine;

/** Stands for the video engine's data loader helper: a preload task's progress. */
public class DataLoaderHelper {
    /** One preload task's key, video, local file and sizes. */
    public static class DataLoaderTaskProgressInfo {
        public String mKey;
        public String mVideoId;
        public String mLocalFilePath;
        public long mMediaSize;
        public long mCacheSizeFromZero;
    }
}
