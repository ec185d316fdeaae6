package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.PhotoInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of PhotoInfo: the stand-in model has no fields to read or write. */
public class PhotoInfoHolder implements JsonHolder<PhotoInfo> {
    @Override
    public void parseJson(PhotoInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(PhotoInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
