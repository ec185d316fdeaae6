package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.HotspotListData;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of HotspotListData: the stand-in model has no fields to read or write. */
public class HotspotListDataHolder implements JsonHolder<HotspotListData> {
    @Override
    public void parseJson(HotspotListData model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(HotspotListData model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
