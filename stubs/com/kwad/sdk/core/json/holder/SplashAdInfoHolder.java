package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.request.model.StatusInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of StatusInfo.SplashAdInfo: the stand-in model has no fields to read or write. */
public class SplashAdInfoHolder implements JsonHolder<StatusInfo.SplashAdInfo> {
    @Override
    public void parseJson(StatusInfo.SplashAdInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(StatusInfo.SplashAdInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
