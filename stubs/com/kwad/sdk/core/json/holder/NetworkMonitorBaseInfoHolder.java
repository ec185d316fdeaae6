package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.network.NetworkMonitorBaseInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of NetworkMonitorBaseInfo: the stand-in model has no fields to read or write. */
public class NetworkMonitorBaseInfoHolder implements JsonHolder<NetworkMonitorBaseInfo> {
    @Override
    public void parseJson(NetworkMonitorBaseInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(NetworkMonitorBaseInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
