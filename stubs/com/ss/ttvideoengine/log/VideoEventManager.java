package com.ss.ttvideoengine.log;

import org.json.JSONArray;

/** Stands for the video engine's event queue (the engine logs no events here): its listener, and the queue handed out and emptied. */
public class VideoEventManager {
    public static final VideoEventManager instance = new VideoEventManager();
    public VideoEventListener listener;
    private JSONArray events = new JSONArray();

    public void setListener(VideoEventListener listener) {
        this.listener = listener;
    }

    public synchronized JSONArray popAllEvents() {
        JSONArray all = events;
        events = new JSONArray();
        return all;
    }
}
