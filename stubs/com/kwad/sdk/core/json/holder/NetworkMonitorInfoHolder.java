package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.network.NetworkMonitorInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of NetworkMonitorInfo: the stand-in model has no fields to read or write. */
public class NetworkMonitorInfoHolder implements JsonHolder<NetworkMonitorInfo> {
    @Override
    public void parseJson(NetworkMonitorInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(NetworkMonitorInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
