package com.kwad.sdk.core.json.holder;

import com.kwad.sdk.core.JsonHolder;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

/** Stands for the Kuaishou SDK's holder of AdInfo.DownloadSafeInfo: the stand-in model has no fields to read or write. */
public class DownloadSafeInfoHolder implements JsonHolder<AdInfo.DownloadSafeInfo> {
    @Override
    public void parseJson(AdInfo.DownloadSafeInfo model, JSONObject json) {
    }

    @Override
    public JSONObject toJson(AdInfo.DownloadSafeInfo model, JSONObject json) {
        return json == null ? new JSONObject() : json;
    }
}
