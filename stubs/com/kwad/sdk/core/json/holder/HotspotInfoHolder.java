package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.HotspotInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of HotspotInfo: the stand-in model has no fields to read or write. */
public class HotspotInfoHolder implements JsonHolder<HotspotInfo> {
    @Override
    public void parseJson(HotspotInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(HotspotInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
