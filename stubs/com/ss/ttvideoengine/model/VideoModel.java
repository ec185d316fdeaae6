package com.ss.ttvideoengine.model;

/** Stands for the video engine's video model: a video reference, given back as its JSON text. */
public class VideoModel {
    public VideoRef videoRef;

    public void setVideoRef(VideoRef videoRef) {
        this.videoRef = videoRef;
    }

    public String getJsonInfo() {
        return videoRef == null || videoRef.json == null ? null : videoRef.json.toString();
    }
}
