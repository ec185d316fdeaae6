package com.ss.ttvideoengine.model;

import org.json.JSONObject;

/** Stands for the video engine's video reference: the video JSON it is read from. */
public class VideoRef {
    public JSONObject json;

    public void extractFields(JSONObject json) {
        if (json == null) {
            throw new IllegalArgumentException("no video json");
        }
        this.json = json;
    }
}
