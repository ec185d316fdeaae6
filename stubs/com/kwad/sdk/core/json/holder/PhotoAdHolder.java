package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.PhotoAd;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of PhotoAd: the stand-in model has no fields to read or write. */
public class PhotoAdHolder implements JsonHolder<PhotoAd> {
    @Override
    public void parseJson(PhotoAd model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(PhotoAd model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
