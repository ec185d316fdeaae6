package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.request.model.StatusInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of StatusInfo: the stand-in model has no fields to read or write. */
public class StatusInfoHolder implements JsonHolder<StatusInfo> {
    @Override
    public void parseJson(StatusInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(StatusInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
