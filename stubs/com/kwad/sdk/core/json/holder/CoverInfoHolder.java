package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.PhotoInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of PhotoInfo.CoverInfo: the stand-in model has no fields to read or write. */
public class CoverInfoHolder implements JsonHolder<PhotoInfo.CoverInfo> {
    @Override
    public void parseJson(PhotoInfo.CoverInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(PhotoInfo.CoverInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
