package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.PhotoInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of PhotoInfo.BaseInfo: the stand-in model has no fields to read or write. */
public class BaseInfoHolder implements JsonHolder<PhotoInfo.BaseInfo> {
    @Override
    public void parseJson(PhotoInfo.BaseInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(PhotoInfo.BaseInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
