package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.PhotoInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of PhotoInfo.VideoInfo: the stand-in model has no fields to read or write. */
public class VideoInfoHolder implements JsonHolder<PhotoInfo.VideoInfo> {
    @Override
    public void parseJson(PhotoInfo.VideoInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(PhotoInfo.VideoInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
