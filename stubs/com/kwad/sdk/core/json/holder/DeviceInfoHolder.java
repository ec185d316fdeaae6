package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.request.model.DeviceInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of DeviceInfo: the stand-in model has no fields to read or write. */
public class DeviceInfoHolder implements JsonHolder<DeviceInfo> {
    @Override
    public void parseJson(DeviceInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(DeviceInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
