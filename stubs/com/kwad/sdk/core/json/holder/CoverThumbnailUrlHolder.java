package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.live.model.LiveInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of LiveInfo.CoverThumbnailUrl: the stand-in model has no fields to read or write. */
public class CoverThumbnailUrlHolder implements JsonHolder<LiveInfo.CoverThumbnailUrl> {
    @Override
    public void parseJson(LiveInfo.CoverThumbnailUrl model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(LiveInfo.CoverThumbnailUrl model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
