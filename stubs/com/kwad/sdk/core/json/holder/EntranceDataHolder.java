package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.EntranceData;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of EntranceData: the stand-in model has no fields to read or write. */
public class EntranceDataHolder implements JsonHolder<EntranceData> {
    @Override
    public void parseJson(EntranceData model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(EntranceData model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
